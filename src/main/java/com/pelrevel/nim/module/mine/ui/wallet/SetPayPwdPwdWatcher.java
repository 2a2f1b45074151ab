/*
 * Text watcher created by SetPayPwdFragment_ViewBinding. It forwards each change to the fragment's
 * onPwdChanged and does nothing before or after a change.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class SetPayPwdPwdWatcher implements TextWatcher {
    final SetPayPwdFragment_ViewBinding binding;
    final SetPayPwdFragment fragment;

    SetPayPwdPwdWatcher(SetPayPwdFragment_ViewBinding binding, SetPayPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every edit, including setText(""), and always passes the full current
        // contents.
        this.fragment.onPwdChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
