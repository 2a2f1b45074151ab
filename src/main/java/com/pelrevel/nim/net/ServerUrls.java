package com.pelrevel.nim.net;

/**
 * Server addresses. Every address comes from the system property app.server.url (with a trailing
 * slash); the API, the update check, the config file and the web pages all live under it.
 */
public class ServerUrls {

    public static final String BASE_URL = baseUrl();

    /*备用地址，网络出错时由 ServerUrlSwitcher 轮换*/
    public static final String URL_A = BASE_URL;
    public static final String URL_B = BASE_URL;
    public static final String URL_C = BASE_URL;
    public static final String URL_D = BASE_URL;

    /*接口路径前缀（主机之后的部分）*/
    public static final String frontEndUrl = pathOf(BASE_URL);

    /*网页*/
    public static final String WEB_BASE_URL = BASE_URL + "web/";

    /*启动配置*/
    public static final String CONFIG_URL = BASE_URL + "frontEnd/appConfig";

    /*版本检查地址*/
    public static final String UPDATE_KEY = BASE_URL + "frontEnd/queryNewVersion";
    public static final String APP_TYPE = UPDATE_KEY;

    private static String baseUrl() {
        String url = System.getProperty("app.server.url", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static String pathOf(String url) {
        int start = url.indexOf("://");
        int slash = url.indexOf('/', start < 0 ? 0 : start + 3);
        return slash < 0 ? "/" : url.substring(slash);
    }
}
