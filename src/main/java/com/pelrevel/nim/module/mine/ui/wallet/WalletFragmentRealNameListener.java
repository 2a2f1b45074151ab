/*
 * Positive action of the real-name dialog: opens EditNameFragment with key REAL_NAME_KEY and an
 * empty string. It reaches the wallet fragment through the tab listener that created it.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.ui.EditNameFragment;

class WalletFragmentRealNameListener implements View.OnClickListener {
  final WalletFragmentTabListener binding;

  WalletFragmentRealNameListener(WalletFragmentTabListener binding) {
    this.binding = binding;
  }

  @Override
  public void onClick(View v) {
    // When inMain is set the new screen is started by the parent MainFragment; otherwise the
    // wallet fragment starts it.
    if (binding.fragment.inMain) {
      // With no parent fragment the click is dropped silently.
      if (binding.fragment.getParentFragment() != null) {
        ((MainFragment) binding.fragment.getParentFragment()).startFragment(
            EditNameFragment.newInstance("REAL_NAME_KEY", ""));
      }
    } else {
      binding.fragment.startFragment(EditNameFragment.newInstance("REAL_NAME_KEY", ""));
    }
  }
}
