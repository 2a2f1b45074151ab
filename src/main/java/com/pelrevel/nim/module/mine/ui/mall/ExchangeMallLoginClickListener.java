/*
 * Handles a CommonDialog button on the exchange-mall page by closing the dialog and then opening
 * LoginFragment.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.view.View;

import com.pelrevel.nim.widget.CommonDialog;
import com.pelrevel.nim.module.login.ui.LoginFragment;

class ExchangeMallLoginClickListener implements View.OnClickListener {
    final ExchangeMallFragment fragment;
    final CommonDialog dialog;

    ExchangeMallLoginClickListener(ExchangeMallFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        // The login page is started only when getSelfFragment returns a fragment to start it from;
        // otherwise the dialog simply closes.
        if (fragment.getSelfFragment() != null) {
            LoginFragment.start((app.ui.base.BaseFragment) fragment.getSelfFragment());
        }
    }
}
