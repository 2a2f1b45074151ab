/*
 * Routes clicks the same way as the other debounced listener: each click the base class lets
 * through reaches the password-set fragment's onViewClicked with its view.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdSetTapListener extends DebouncingOnClickListener {
    final PwdSetFragment fragment;
    final PwdSetFragment_ViewBinding binding;

    PwdSetTapListener(PwdSetFragment_ViewBinding pwdSetFragment_ViewBinding, PwdSetFragment target) {
        this.binding = pwdSetFragment_ViewBinding;
        this.fragment = target;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
