package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.pelrevel.nim.module.mine.ui.EditNameFragment;

/**
 * Click handler that opens EditNameFragment with key REAL_NAME_KEY and an empty string, started
 * directly from WithdrawalFragment rather than through a parent fragment.
 */
class WithdrawalRealNameClickListener implements View.OnClickListener {
  final WithdrawalFragment fragment;

  WithdrawalRealNameClickListener(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startFragment(EditNameFragment.newInstance("REAL_NAME_KEY", ""));
  }
}
