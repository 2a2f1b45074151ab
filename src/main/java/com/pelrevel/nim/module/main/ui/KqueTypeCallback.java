/*
 * OkHttp callback for a request made by MainActivity. If the network call fails, it shows a fresh
 * MainFragment and the float window. If a response arrives, it parses the body as ChangeTypentity,
 * keeps its kquetest value on the activity as accountTag, and saves that value in shared
 * preferences under "keyname".
 */
package com.pelrevel.nim.module.main.ui;

import android.util.Log;

import com.pelrevel.nim.api.result.entity.ChangeTypentity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.util.GsonUtils;

import java.io.IOException;

import app.util.SpUtils;

class KqueTypeCallback implements okhttp3.Callback {

    final MainActivity activity;

    KqueTypeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // OkHttp calls back on a background thread, so the fragment and window changes are posted
        // to the UI thread.
        activity.runOnUiThread(() -> {
            activity.replaceFragment(R.id.fl_container, MainFragment.newInstance(false), false, false);
            activity.showFloatWindowIfAllowed();
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        String string = response.body().string();
        // This path stays on the OkHttp thread and writes the activity fields directly, without
        // switching threads.
        activity.changeType = GsonUtils.fromJson(string, ChangeTypentity.class);
        activity.accountTag = activity.changeType.getKquetest();
        Log.e("3333333wwww", activity.accountTag);
        SpUtils.put(activity.getBaseContext(), "keyname", activity.accountTag);
    }
}
