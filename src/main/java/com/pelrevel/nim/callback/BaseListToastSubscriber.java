/*
 * A base observer for list requests that shows the server's messages as toasts on the given
 * Activity. Construction shows a loading indicator, and onComplete or onError hides it. Code
 * "0000" passes the list and total to onSuccessList, one other code opens the login-elsewhere
 * dialog from BaseResultSubscriber, and the rest are shown through showFailureToast.
 */
package com.pelrevel.nim.callback;

import android.app.Activity;

import com.pelrevel.nim.api.result.ApiListResult;

import app.util.LoadingHelper;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseListToastSubscriber<T> implements Observer<ApiListResult<T>> {
    private Activity activity;

    public BaseListToastSubscriber(Activity activity) {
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
    public void onNext(com.pelrevel.nim.api.result.ApiListResult<T> t) {
        if (t.getReturnCode().equals("0000")) {
            onSuccessList(t.getReturnList(), t.getTotalCount());
        } else if (t.getReturnCode().equals(""))
        {
            BaseResultSubscriber.showLoginElsewhereDialog(t.getReturnCode());
        } else {
            showFailureToast(t.getReturnCode(), t.getReturnMessage());
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * 返回List数据
     */
    public abstract void onSuccessList(List<T> list, int total);

    @Override
    public void onError(@NonNull Throwable e) {
        showToast("");
        hideLoading();
    }


    /**
     * 出错信息
     */
    public void showToast(String msg) {
        ToastUtils.showMessage(activity, msg);
    }

    /**
     * 失败返回码
     */
    public void showFailureToast(String returnCode, String returnMessage) {
        // Only the server message is toasted, and this default ignores the return code. A subclass
        // must override this to react to specific codes.
        ToastUtils.showMessage(activity, returnMessage);
    }


    /**
     * 完成后调用
     */
    public void  hideLoading(){
        LoadingHelper.hide();
    }
}
