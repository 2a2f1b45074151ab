/*
 * A base observer for single-object requests that reports results as toasts on the given Activity
 * and manages a loading indicator. Construction shows the indicator, and onNext hides it before
 * dispatching by return code. onError may move ServerUrlSwitcher to its next address before
 * showing an error toast, while onComplete does nothing. Success prefers getReturnMap over
 * getData, and codes matched by no earlier branch are toasted through showFailureToast with the
 * server message.
 */
package com.pelrevel.nim.callback;

import android.app.Activity;
import android.widget.Toast;

import com.pelrevel.nim.api.result.ApiResult;
import com.pelrevel.nim.net.ServerUrlSwitcher;
import com.pelrevel.nim.net.ServerUrls;

import app.util.LoadingHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseToastResultSubscriber<T> implements Observer<ApiResult<T>> {

    private Activity activity;

    public BaseToastResultSubscriber(Activity activity) {
        this.activity = activity;
        // Loading starts at construction, before subscription. An override of showLoading runs
        // before the subclass's own fields are set.
        showLoading();
    }

    public void showLoading() {
        LoadingHelper.show(activity);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull ApiResult<T> t) {
        // The indicator is hidden first on every onNext, because onComplete leaves it alone.
        hideLoading();
        if (t.getReturnCode().equals("0000")) {
            // With a map, only onSuccess runs. onSuccessWithMessage is called only on the getData
            // path, after onSuccess.
            if (t.getReturnMap() != null) {
                onSuccess(t.getReturnMap());
            } else {
                onSuccess(t.getData());
                onSuccessWithMessage(t.getData(), t.getReturnMessage());
            }
        } else if (t.getReturnCode().equals("")) {
            BaseResultSubscriber.showLoginElsewhereDialog(t.getReturnCode());
        } else if (t.getReturnCode().equals("")) {
            showSuccessToast(t.getReturnMessage());
        } else if (t.getReturnCode().equals("")) {
            showWarningToast(t.getReturnMessage());
        } else if (t.getReturnCode().equals("")) {
            showToast(t.getReturnMessage());
        } else {
            showFailureToast(t.getReturnCode(), t.getReturnMessage());
        }
    }

    /**
     * 返回结果
     */
    public abstract void onSuccess(T t);

    public void onSuccessWithMessage(T t, String successMessage) {
    }


    /**
     * Each toast helper also hides loading, so calling one from a subclass dismisses the indicator
     * as well.
     */
    public void showWarningToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        LoadingHelper.hide();
    }


    public void showErrorToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        LoadingHelper.hide();
    }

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

        // The Throwable is not shown. The error toast and hideLoading follow the optional address
        // switch.
        showErrorToast("");
        hideLoading();
    }


    public void showSuccessToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        LoadingHelper.hide();
    }

    /**
     * 失败返回码
     */
    public void showFailureToast(String returnCode, String returnMessage) {
        // Only the server message is shown, and this default ignores the return code.
        Toast.makeText(activity, returnMessage, Toast.LENGTH_SHORT).show();
        LoadingHelper.hide();
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        LoadingHelper.hide();
    }


    public void hideLoading() {
        LoadingHelper.hide();
    }

}
