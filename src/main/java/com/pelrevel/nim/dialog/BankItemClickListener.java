package com.pelrevel.nim.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BankItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final BankSelectDialog dialog;

    BankItemClickListener(BankSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        if (dialog.listener != null && position < dialog.banks.size()) {
            dialog.listener.onBankSelected(dialog.banks.get(position).getBankName());
        }
    }
}
