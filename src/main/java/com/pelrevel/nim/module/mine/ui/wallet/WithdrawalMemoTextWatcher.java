/*
 * Text watcher that relays each change in its field to the withdrawal fragment's
 * onMemoTextChanged, passing the field's new text.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawalMemoTextWatcher implements TextWatcher {
    final WithdrawalFragment_ViewBinding binding;
    final WithdrawalFragment fragment;

    WithdrawalMemoTextWatcher(WithdrawalFragment_ViewBinding binding, WithdrawalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called during onTextChanged, so the handler gets the edited text before afterTextChanged
        // listeners run; the other callbacks are empty.
        fragment.onMemoTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
