/*
 * A text watcher for the password-set screen that passes the whole new text to the fragment's
 * onPwdChanged on every change.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PwdSetChangedWatcher implements TextWatcher {
    final PwdSetFragment_ViewBinding binding;
    final PwdSetFragment fragment;

    PwdSetChangedWatcher(PwdSetFragment_ViewBinding pwdSetFragment_ViewBinding, PwdSetFragment target) {
        this.binding=pwdSetFragment_ViewBinding;
        this.fragment=target;
    }

    /**
     * Only this callback forwards; the before and after hooks are empty, so the fragment is told
     * once per change.
     */
    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        fragment.onPwdChanged(p0);
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable p0) {
    }
}
