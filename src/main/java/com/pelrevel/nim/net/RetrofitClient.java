/*
 * Keeps one OkHttpClient and one FrontEndApi, and rebuilds the API only when the current address
 * from ServerUrlSwitcher differs from the one it was built for. The client, with its timeouts and
 * token interceptor, is shared across rebuilds. getInstance, getService and getApiService each
 * just call getApi.
 */
package com.pelrevel.nim.net;

import com.pelrevel.nim.module.main.ui.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * FrontEndApi over Retrofit, against the address ServerUrlSwitcher holds. Every request carries
 * the login token in the "token" header.
 */
public class RetrofitClient {

    private static OkHttpClient client;
    private static FrontEndApi api;
    private static String apiUrl;

    public static synchronized FrontEndApi getApi() {
        String url = ServerUrlSwitcher.getInstance().getCurrentUrl();
        // Comparing with apiUrl lets an address switch take effect on the next call without a
        // reset; both statics are guarded by the class lock.
        if (api == null || !url.equals(apiUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(FrontEndApi.class);
            apiUrl = url;
        }
        return api;
    }

    public static FrontEndApi getInstance() {
        return getApi();
    }

    public static FrontEndApi getService() {
        return getApi();
    }

    public static FrontEndApi getApiService() {
        return getApi();
    }

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return client;
    }

    static String token() {
        String token = UserManager.getInstance().getToken();
        // A null token becomes an empty string, so the header is always given a non-null value.
        return token == null ? "" : token;
    }
}
