/*
 * Opens a new ChangePayPwdFragment on click: through the parent MainFragment when the wallet
 * fragment has inMain set, otherwise from the wallet fragment itself.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class WalletFragmentChangePayPwdListener implements View.OnClickListener {
  final WalletFragment fragment;

  WalletFragmentChangePayPwdListener(WalletFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.inMain) {
      // With no parent fragment the click does nothing; the parent is cast to MainFragment.
      if (fragment.getParentFragment() != null) {
        ((MainFragment) fragment.getParentFragment()).startFragment(
            ChangePayPwdFragment.newInstance());
      }
    } else {
      fragment.startFragment(ChangePayPwdFragment.newInstance());
    }
  }
}
