/*
 * Caches a UserSendMsgEntity result as JSON in shared preferences under "USER_MESSAGE_LIMIT"
 * whenever a non-null result arrives. The failure, error and finish hooks are empty, so a failed
 * call shows nothing and leaves the earlier cached value in place.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;
import com.google.gson.Gson;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.UserSendMsgEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UserSendMsgCallback extends BaseResultSubscriber<UserSendMsgEntity> {
    final MainFragment fragment;

    UserSendMsgCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserSendMsgEntity data) {
        if (data!=null){
            SpUtils.put(App.getInstance(),"USER_MESSAGE_LIMIT", new Gson().toJson(data));
        }
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
