package com.pelrevel.nim.module.main.ui;

import android.util.Log;

import com.pelrevel.nim.api.result.entity.ChangeTypentity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.util.GsonUtils;

import java.io.IOException;

import app.util.SpUtils;

class KqueTypeCallback implements j.k_2 {

    final MainActivity activity;

    KqueTypeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(j.j_2 call, IOException e) {
        activity.replaceFragment(R.id.fl_container, MainFragment.newInstance(false));
        activity.showFloatWindowIfAllowed();
    }

    @Override
    public void onResponse(j.j_2 call, j.U response) throws IOException {
        String string = response.a().string();
        activity.changeType = GsonUtils.fromJson(string, ChangeTypentity.class);
        activity.accountTag = activity.changeType.getKquetest();
        Log.e("3333333wwww", activity.accountTag);
        SpUtils.put(activity.getBaseContext(), "keyname", activity.accountTag);
    }
}
