/*
 * Handles the red packet rain claim response for RedRainDialog, switching its view state and
 * managing its requesting flag. Every callback except initView does nothing once the dialog is no
 * longer showing.
 */
package com.pelrevel.nim.dialog;

import com.pelrevel.nim.api.result.entity.RedRainReceiveEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

import app.util.ActivityStack;
import app.util.ToastUtils;

class RedRainReceiveSubscriber extends BaseResultSubscriber<RedRainReceiveEntity> {

    final RedRainDialog dialog;

    RedRainReceiveSubscriber(RedRainDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void initView() {
        dialog.requesting = true;
    }

    @Override
    public void onSuccess(RedRainReceiveEntity result) {
        if(!dialog.isShowing()){
            return;
        }
        // A null result still shows the received state, with an empty amount.
        String money = "";
        if(result != null){
            money = result.getMoney()+"";
        }
        dialog.showReceived(money);
        if(dialog.listener != null){
            dialog.listener.onResult(1);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if(!dialog.isShowing()){
            return;
        }
        // onFailure moves the dialog to the finished state rather than showing an error.
        dialog.showFinished();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if(!dialog.isShowing()){
            return;
        }
        ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(),"领取失败");
    }

    @Override
    public void onFinished() {
        if(!dialog.isShowing()){
            return;
        }
        // If the dialog was dismissed first, requesting stays true.
        dialog.requesting = false;
    }
}
