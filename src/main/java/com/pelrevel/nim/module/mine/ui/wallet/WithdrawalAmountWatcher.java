/*
 * Keeps the preset amount list in step with what the user types. After each edit it marks as
 * selected those entries whose limit value equals the field text exactly, and unmarks the rest.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawalAmountWatcher implements TextWatcher {
  final WithdrawalFragment fragment;

  WithdrawalAmountWatcher(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Does nothing while the list is null or empty.
    if (fragment.amountLimits != null && fragment.amountLimits.size() > 0) {
      // Reads the field directly rather than the Editable passed in.
      String s1 = fragment.mEtAmount.getText().toString();
      for (int i = 0; i < fragment.amountLimits.size(); i++) {
        fragment.amountLimits.get(i).setSelect(false);
        // The match is exact: "100" selects an entry valued "100", but "100.0" or " 100" selects
        // none.
        if (s1.equals(fragment.amountLimits.get(i).getLimitValue())) {
          fragment.amountLimits.get(i).setSelect(true);
        }
      }
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
