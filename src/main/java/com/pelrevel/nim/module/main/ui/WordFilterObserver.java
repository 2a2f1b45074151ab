/*
 * Caches a WordFilterEntity response as JSON in shared preferences under "special_word_filter",
 * but only when the response is non-null and its return code equals "0000". Errors and other codes
 * are ignored, which leaves any earlier cached value in place.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;
import com.google.gson.Gson;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.WordFilterEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WordFilterObserver implements Observer<WordFilterEntity> {
    final MainFragment fragment;

    WordFilterObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(WordFilterEntity data) {
        if (data!=null&&"0000".equals(data.getReturnCode())){
            SpUtils.put(App.getInstance(),"special_word_filter",new Gson().toJson(data));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
