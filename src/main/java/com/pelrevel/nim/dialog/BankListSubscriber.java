package com.pelrevel.nim.dialog;

import android.widget.Toast;

import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class BankListSubscriber extends BaseListSubscriber<SelectBankInfo> {

    final BankSelectDialog dialog;

    BankListSubscriber(BankSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccessList(List<SelectBankInfo> list, int total) {
        dialog.showBanks(list);
    }

    @Override
    public void onErrorMessage(String msg) {
        Toast.makeText(dialog.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String returnCode, String returnMessage) {
        Toast.makeText(dialog.getContext(), returnMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
    }
}
