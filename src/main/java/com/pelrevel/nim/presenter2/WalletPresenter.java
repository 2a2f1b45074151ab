/*
 * Backs a WithdrawView with five independent loaders: account-out submission, bank list, QNY info,
 * amount limit and common user info. Each loader chains a RetrofitClient query through
 * throttleFirst, the IO and main-thread schedulers and the lifecycle binding. It then hands the
 * reply to a callback that keeps this presenter and reads its view field on each event. Only
 * submission, banks and amount limit add a RetryWithDelay stage.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.WithdrawView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class WalletPresenter extends BasePresenter<WithdrawView>{
    public WalletPresenter(ActivityLifecycle lifecycle, WithdrawView view) {
        super(lifecycle, view);
    }


    public void register(Map<String, String> params) {
        // params go unchanged to submitAccountOut. PwdErrorCallback then shows loading in initView
        // and routes failure codes to the password-error display.
        RetrofitClient.getInstance()
                .submitAccountOut(params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new PwdErrorCallback(this));
    }

    public void loadBanks() {
        RetrofitClient.getInstance()
                .selectAllBankList()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SelectBankCallback(this));
    }


    public void loadQny() {
        // The view is called here without a null check, so loadQny must only be called while a
        // view is attached. QnyInfoCallback hides loading again on failure or error.
        view.showLoading();
        RetrofitClient.getInstance()
                .getQnyInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new QnyInfoCallback(this));
    }

    public void loadAmountLimit() {
        RetrofitClient.getInstance()
                .queryAccountAmountLimit(1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(100,500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AmountLimitCallback(this));
    }

    public void loadUserInfo() {
        // This is the same query that UserInfoPresenter and MainPresenter use, but the reply goes
        // to AccountInfoCallback, which calls showUserInfo on this WithdrawView.
        RetrofitClient.getInstance()
                .queryUserCommonInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new AccountInfoCallback(this));
    }
}
