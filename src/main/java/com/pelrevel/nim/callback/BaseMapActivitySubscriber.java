/*
 * A base observer for single-object requests on an Activity that reads its payload from
 * getReturnMap. Construction shows a loading indicator, and onComplete or onError hides it. Code
 * "0000" passes the map payload to onSuccess without a null check, one other code opens the
 * login-elsewhere dialog from BaseResultSubscriber, and the rest reach onFailure. A request error
 * may first move ServerUrlSwitcher to its next address; onErrorMessage and onFailure do nothing
 * unless overridden.
 */
package com.pelrevel.nim.callback;

import android.app.Activity;

import com.pelrevel.nim.api.result.ApiResult;
import com.pelrevel.nim.net.ServerUrlSwitcher;
import com.pelrevel.nim.net.ServerUrls;

import app.util.LoadingHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseMapActivitySubscriber<T> implements Observer<ApiResult<T>> {
    private Activity activity;

    public BaseMapActivitySubscriber(Activity activity) {
        this.activity = activity;
        // Loading starts before subscription. An override of showLoading runs before the
        // subclass's own fields are set.
        showLoading();
    }

    public void showLoading() {
        LoadingHelper.show(activity);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull ApiResult<T> t) {
        if (t.getReturnCode().equals("0000")) {
            onSuccess(t.getReturnMap());
        } else if (t.getReturnCode().equals(""))
        {
            BaseResultSubscriber.showLoginElsewhereDialog(t.getReturnCode());
        } else {
            onFailure(t.getReturnCode(), t.getReturnMessage());
        }
    }

    @Override
    public void onComplete() {
        // Only a completed or failed stream hides the indicator; onNext leaves it visible.
        hideLoading();
    }

    /**
     * 返回数据
     */
    public abstract void onSuccess(T t);

    @Override
    public void onError(@NonNull Throwable e) {
        // switch server address when the current one is a known address
        if(ServerUrlSwitcher.getInstance().getCurrentUrl().equals(ServerUrls.URL_A)){
            ServerUrlSwitcher.getInstance().switchUrl();
        }else if(ServerUrlSwitcher.getInstance().getCurrentUrl().equals(ServerUrls.URL_B)){
            ServerUrlSwitcher.getInstance().switchUrl();
        }else if(ServerUrlSwitcher.getInstance().getCurrentUrl().equals(ServerUrls.URL_C)){
            ServerUrlSwitcher.getInstance().switchUrl();
        }else if(ServerUrlSwitcher.getInstance().getCurrentUrl().equals(ServerUrls.URL_D)){
            ServerUrlSwitcher.getInstance().switchUrl();
        }

        // The switch happens before onErrorMessage, so that hook already sees the new current URL.
        // The Throwable is not passed on.
        onErrorMessage("");
        hideLoading();
    }

    /**
     * 出错信息
     */
    public void onErrorMessage(String msg) {
    }

    /**
     * 失败返回码
     */
    public void onFailure(String returnCode, String returnMessage) {
    }



    /**
     * 完成后调用
     */
    public void  hideLoading(){
        LoadingHelper.hide();
    }
}
