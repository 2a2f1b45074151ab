/*
 * Receives the bank picked in BankSelectDialog and writes its name into WithdrawalFragment's bank
 * name view, replacing any earlier choice.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import com.pelrevel.nim.dialog.BankSelectDialog;

class WithdrawalBankNameListener implements BankSelectDialog.OnBankSelectListener {
  final WithdrawalFragment fragment;

  WithdrawalBankNameListener(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBankSelected(String name) {
    fragment.mEtBankName.setText(name);
  }
}
