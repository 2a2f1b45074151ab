/*
 * Handles taps on a preset recharge amount. It clears the selection flag on every amount, flags
 * the tapped one, redraws the list and copies the amount's value into the amount field.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.AmountLimit;

class RechargeAmountItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RechargeFragment fragment;

    RechargeAmountItemClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag before setting one keeps at most one amount selected.
        for (int j = 0; j < fragment.amountList.size(); j++) {
            fragment.amountList.get(j).setSelect(false);
        }
        AmountLimit.LimitValueListBean amount = fragment.amountList.get(position);
        amount.setSelect(true);
        fragment.amountAdapter.notifyDataSetChanged();
        fragment.mEtAmount.setText(amount.getLimitValue());
        // With focus, the cursor moves to the end of the new text; for example, after a
        // three-character value such as 100 it sits at index 3.
        if (fragment.mEtAmount.isFocused()) {
            fragment.mEtAmount.setSelection(fragment.mEtAmount.getText().toString().length());
        }
    }
}
