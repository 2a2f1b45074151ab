/*
 * Caches a ConnectInfo response as JSON in shared preferences under "white_or_black", but only
 * when the response is non-null and its return code equals "0000". Errors and other codes are
 * ignored, which leaves any earlier cached value in place.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;
import com.google.gson.Gson;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.ConnectInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ConnectInfoObserver implements Observer<ConnectInfo> {
    final MainFragment fragment;

    ConnectInfoObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ConnectInfo data) {
        if (data!=null&&"0000".equals(data.getReturnCode())){
            SpUtils.put(App.getInstance(),"white_or_black",new Gson().toJson(data));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
