/*
 * Handles a tap on a preset withdrawal amount by marking only that entry as selected, refreshing
 * the list and copying its value into the amount field.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.AmountLimit;

class WithdrawalAmountItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final WithdrawalFragment fragment;

  WithdrawalAmountItemClickListener(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Every flag is cleared first, so exactly one entry ends up selected.
    for (int i = 0; i < fragment.amountLimits.size(); i++) {
      fragment.amountLimits.get(i).setSelect(false);
    }
    // position indexes amountLimits directly, so the adapter must show that list in the same
    // order.
    AmountLimit.LimitValueListBean bean = fragment.amountLimits.get(position);
    bean.setSelect(true);
    fragment.adapter.notifyDataSetChanged();
    fragment.mEtAmount.setText(bean.getLimitValue());
    // The cursor moves to the end only when the field has focus; picking "100" puts it at index 3.
    if (fragment.mEtAmount.isFocused()) {
      fragment.mEtAmount.setSelection(
          fragment.mEtAmount.getText().toString().length());
    }
  }
}
