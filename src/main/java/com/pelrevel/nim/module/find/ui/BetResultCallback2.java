/*
 * Receives the result of a bet request and drives the two-game fragment's UI. Setup shows the
 * loading dialog. Success clears the chosen rate, the typed amount and the rate flag, then shows a
 * confirmation naming the selected item and the amount given at construction. Failure shows the
 * returned message, and finishing hides the loading dialog.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class BetResultCallback2 extends BaseResultSubscriber<EmptyData> {
    final EntertainmentTwoGameFragment fragment;
    final String amount;

    BetResultCallback2(EntertainmentTwoGameFragment fragment, String money) {
        this.fragment = fragment;
        this.amount = money;
    }

    @Override
    public void initView() {
        fragment.showLoadingDialog();
    }

    @Override
    public void onSuccess(EmptyData result) {

        // Position -1 deselects every rate so the next bet needs a fresh pick, matching the
        // rateSelected reset below.
        fragment.rateAdapter.setSelectPosition(-1);
        fragment.rateAdapter.notifyDataSetChanged();
        fragment.et_money.setText("");

        fragment.rateSelected = false;

        StringBuilder messageBuilder = new StringBuilder();

        // selectedItem is not cleared above, so it still names the item the bet was placed on. The
        // amount comes from the constructor, because the text field has just been emptied.
        messageBuilder.append("您对预测的开奖结果  \"")
                .append(fragment.selectedItem.getItemName()).append("\"")
                .append("\n已成功投注")
                .append("  \"").append(amount).append("\"")
                .append("  金币\n祝你好运呦！亲！");

        fragment.showTipDialog("投注成功", messageBuilder.toString());
    }

    @Override
    public void onFailure(String code, String message) {
        // The keyboard is hidden on failure, on error and again when the request finishes, where
        // the loading dialog is hidden too.
        fragment.hideSoftInput();
        fragment.showTipDialog("提示", message);
    }

    @Override
    public void onErrorMessage(String message) {
        fragment.hideSoftInput();
    }

    @Override
    public void onFinished() {
        fragment.hideSoftInput();
        fragment.hideLoading();
    }
}
