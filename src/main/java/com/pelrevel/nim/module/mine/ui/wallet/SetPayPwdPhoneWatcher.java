/*
 * Text watcher created by SetPayPwdFragment_ViewBinding. It forwards each change to the fragment's
 * onPhoneChanged, and its other two callbacks are left empty.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class SetPayPwdPhoneWatcher implements TextWatcher {
    final SetPayPwdFragment_ViewBinding binding;
    final SetPayPwdFragment fragment;

    SetPayPwdPhoneWatcher(SetPayPwdFragment_ViewBinding binding, SetPayPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including a programmatic setText, and passes the whole current text
        // rather than only the change.
        this.fragment.onPhoneChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
