/*
 * Text watcher that forwards each change in its field to the withdrawal fragment's onTextChanged,
 * passing the field's new text.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawalTextWatcher implements TextWatcher {
    final WithdrawalFragment_ViewBinding binding;
    final WithdrawalFragment fragment;

    WithdrawalTextWatcher(WithdrawalFragment_ViewBinding binding, WithdrawalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Firing in onTextChanged, the fragment sees the edited text before afterTextChanged
        // listeners; before and after callbacks do nothing.
        fragment.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
