/*
 * Receives the result of a bet request for EntertainmentGameFragment, showing its loading dialog
 * when the request starts and hiding it on failure, error or finish; a failure also shows the
 * server's description in a tip dialog.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class BetResultCallback extends BaseResultSubscriber<EmptyData> {
    final EntertainmentGameFragment outer;
    final String betAmount;

    BetResultCallback(EntertainmentGameFragment outer, String betAmount) {
        this.outer = outer;
        this.betAmount = betAmount;
    }

    @Override
    public void initView() {
        outer.showLoadingDialog();
    }

    @Override
    public void onSuccess(EmptyData resultEntity) {
        // On success the highlighted row is reset to -1 and the amount box is emptied, so the next
        // bet starts from a blank form.
        outer.itemAdapter.setSelectPosition(-1);
        outer.itemAdapter.notifyDataSetChanged();
        outer.et_money.setText("");
        outer.isBetting = false;
        // The message reads outer.selectedItem, so that field must still hold the item that was
        // bet on when the reply arrives.
        String msg = "您对预测的开奖结果  "+"\""+outer.selectedItem.getItemName()+"\""+
                "\n已成功投注  "+"\""+betAmount+"\""+"  金币"+
                "\n祝你好运呦！亲！";

        outer.showTipDialog("投注成功", msg);
    }

    @Override
    public void onFailure(String msgId, String desc) {
        outer.hideLoadingDialog();
        outer.showTipDialog("提示", desc);
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        outer.hideLoadingDialog();
    }

    @Override
    public void onFinished() {
        outer.hideLoadingDialog();
    }
}
