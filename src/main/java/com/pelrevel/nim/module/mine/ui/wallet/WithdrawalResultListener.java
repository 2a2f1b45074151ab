/*
 * Maps the action chosen in a ResultDialog onto the withdrawal screen. RETRY calls
 * WithdrawalFragment.retry, BACK dismisses the dialog, and CUSTOMER posts a BUS_CUSTOMER event and
 * switches to MainFragment; any other action does nothing.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import com.pelrevel.nim.dialog.ResultDialog;
import com.pelrevel.nim.module.main.ui.MainFragment;

import common.library.event.bus.EventDispatcher;

class WithdrawalResultListener implements ResultDialog.ResultActionListener {
  final WithdrawalFragment fragment;
  final ResultDialog dialog;

  WithdrawalResultListener(WithdrawalFragment fragment, ResultDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onAction(ResultDialog.ResultAction action) {
    if (action == ResultDialog.ResultAction.RETRY) {
      fragment.retry();
    } else if (action == ResultDialog.ResultAction.BACK) {
      // Only this branch dismisses the dialog from here; RETRY and CUSTOMER leave it to other
      // code.
      dialog.dismissDialog();
    } else if (action == ResultDialog.ResultAction.CUSTOMER) {
      // The event is posted with an empty payload under the BUS_CUSTOMER key.
      EventDispatcher.getInstance().post("", "BUS_CUSTOMER");
      fragment.switchFragment(MainFragment.class, false);
    }
  }
}
