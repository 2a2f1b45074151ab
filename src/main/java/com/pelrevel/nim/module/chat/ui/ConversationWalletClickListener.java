/*
 * On click, chooses a page from UserManager's pay-password status: status 0 opens
 * SetPayPwdFragment with argument 0, and any other status opens WalletFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.ui.wallet.SetPayPwdFragment;
import com.pelrevel.nim.module.mine.ui.wallet.WalletFragment;

class ConversationWalletClickListener implements View.OnClickListener {
    final ConversationFragment fragment;

    ConversationWalletClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (UserManager.getInstance().getPayPwdStatus() == 0) {
            // Both pages are started through the parent fragment, which is cast to MainFragment;
            // with no parent the click does nothing, and a parent of another type makes the cast
            // throw.
            if (this.fragment.getParentFragment() != null) {
                ((MainFragment) this.fragment.getParentFragment()).startFragment(SetPayPwdFragment.newInstance(0));
            }
        } else if (this.fragment.getParentFragment() != null) {
            ((MainFragment) this.fragment.getParentFragment()).startFragment(WalletFragment.newInstance());
        }
    }
}
