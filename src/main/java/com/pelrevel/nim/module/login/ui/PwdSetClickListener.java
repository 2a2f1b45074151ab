/*
 * Passes each click the debouncing base class accepts, with the clicked view, to the password-set
 * fragment's onViewClicked, so one handler serves several views.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdSetClickListener extends DebouncingOnClickListener {
    final PwdSetFragment_ViewBinding binding;
    final PwdSetFragment fragment;

    PwdSetClickListener(PwdSetFragment_ViewBinding pwdSetFragment_ViewBinding,PwdSetFragment target) {
        this.binding=pwdSetFragment_ViewBinding;
        this.fragment=target;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
