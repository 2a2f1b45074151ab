/*
 * A base observer for list requests whose subclass manages its own views: initView runs on
 * subscription, onNext dispatches by return code, and onFinished closes each path. Code "0000"
 * passes the list and total to onSuccessList, one other code opens the login-elsewhere dialog from
 * BaseResultSubscriber, and the rest reach onFailure. A request error may move ServerUrlSwitcher
 * to its next address before onErrorMessage and onFinished run.
 */
package com.pelrevel.nim.callback;

import com.pelrevel.nim.api.result.ApiListResult;
import com.pelrevel.nim.net.ServerUrlSwitcher;
import com.pelrevel.nim.net.ServerUrls;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseListSubscriber<T> implements Observer<ApiListResult<T>> {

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
    public void onNext(com.pelrevel.nim.api.result.ApiListResult<T> t) {
        if (t.getReturnCode().equals("0000")) {
            onSuccessList(t.getReturnList(), t.getTotalCount());
        } else if (t.getReturnCode().equals(""))
        {
            BaseResultSubscriber.showLoginElsewhereDialog(t.getReturnCode());
        } else {
            onFailure(t.getReturnCode(), t.getReturnMessage());
        }
        // onFinished runs after every onNext branch and again in onComplete. A stream with one
        // item therefore calls it twice, so implementations must cope with repeated calls.
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    /**
     * 返回List数据
     */
    public abstract void onSuccessList(List<T> list, int total);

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
        // The address switch happens first, so onErrorMessage and onFinished already see the new
        // current URL. The Throwable itself is not passed on to subclasses.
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
     * The failure code as a number, or -1 when it is not a decimal integer.
     */
    protected static int codeOf(String code) {
        try {
            // For example, "1019" gives 1019 and "0000" gives 0. "99999999999" overflows int and
            // gives -1, and a null code also gives -1.
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }



    /**
     * 完成后调用
     */
    public abstract void onFinished();
}
