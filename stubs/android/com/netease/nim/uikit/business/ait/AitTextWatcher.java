// Part of the NIM UIKit stand-in's AitManager: notices an "@" typed into the input.
package com.netease.nim.uikit.business.ait;

import android.text.Editable;
import android.text.TextWatcher;

class AitTextWatcher implements TextWatcher {
    private final AitManager manager;
    private boolean typedAt;

    AitTextWatcher(AitManager manager) {
        this.manager = manager;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        typedAt = count == 1 && before == 0 && s.charAt(start) == '@';
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (typedAt) {
            typedAt = false;
            manager.onAitTyped();
        }
    }
}
