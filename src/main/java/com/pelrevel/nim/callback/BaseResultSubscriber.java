/*
 * A base observer for single-object requests whose subclass manages its own views. It also holds
 * the shared login-elsewhere handling that the other subscriber bases call. initView runs on
 * subscription, onNext dispatches by return code, and onFinished closes each path. Success prefers
 * getReturnMap over getData, "1019" forces a logout with a dialog, and every other code goes to
 * onFailure. A request error may move ServerUrlSwitcher to its next address before onErrorMessage
 * and onFinished run.
 */
package com.pelrevel.nim.callback;

import com.pelrevel.nim.api.result.ApiResult;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.net.ServerUrlSwitcher;
import com.pelrevel.nim.net.ServerUrls;

import app.util.ActivityStack;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseResultSubscriber<T> implements Observer<ApiResult<T>> {

    /**
     * 初始化view
     */
    public abstract void initView();

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Runs here rather than in the constructor, where a subclass's own fields are not set yet.
        initView();
    }

    @Override
    public void onNext(@NonNull ApiResult<T> t) {
        if (t.getReturnCode().equals("0000")) {
            // With a map, onSuccessWithCount also receives it with the total count. When the map
            // is null, getData is delivered and onSuccessWithCount is skipped.
            if(t.getReturnMap()!=null){
                onSuccess(t.getReturnMap());
                onSuccessMessage(t.getReturnMessage());
                onSuccessWithCount(t.getReturnMap(), t.getTotalCount());
            }else {
                onSuccess(t.getData());
                onSuccessMessage(t.getReturnMessage());
            }
        } else if(t.getReturnCode().equals("1019")){
            showLoginElsewhereDialog(t.getReturnCode());
        }else if (t.getReturnCode().equals("1025")) {
            // Code 1025 takes the same path as any other failure code.
            onFailure(t.getReturnCode(), t.getReturnMessage());
        } else {
            onFailure(t.getReturnCode(), t.getReturnMessage());
        }
        // onFinished runs after every branch, including 1019, and again from onComplete.
        onFinished();
    }

    /**
     * 返回结果
     */
    public abstract void onSuccess(T t);

    public void onSuccessMessage(String successMessage) {
    }

    public void onSuccessWithCount(T t, int n) {
    }

    @Override
    public void onComplete() {
        onFinished();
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

        onErrorMessage("");
        onFinished();
    }

    /**
     * 出错信息
     */
    public abstract void onErrorMessage(String msg);

    /**
     * 失败返回码
     */
    public abstract void onFailure(String returnCode, String returnMessage);

    /**
     * 完成后调用
     */
    public abstract void onFinished();

    /**
     * Once entered, cleanup and logout always run first. The dialog appears only over a top
     * activity that is not finishing, and its button uses SplashRedirectClickListener to reopen
     * SplashActivity for re-login. Every other subscriber base except BaseResultMapSubscriber
     * calls this method rather than a copy of its own.
     */
    public static void showLoginElsewhereDialog(String returnCode) {
        LocalDataCleaner.clean();
        UserManager.getInstance().logout2();
        if (ActivityStack.getInstance().getTopActivity() != null && !ActivityStack.getInstance().getTopActivity().isFinishing()) {
            ComplaintSubmitter dialog = new ComplaintSubmitter(ActivityStack
                    .getInstance().getTopActivity());
            dialog.setup("",  "你的账号已在其他地方登录，请确保账号信息安全并重新登录", new SplashRedirectClickListener());
            dialog.show();
        }
    }
}
