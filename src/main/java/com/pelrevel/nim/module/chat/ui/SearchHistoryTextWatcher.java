/*
 * TextWatcher for the search history screen that passes each text change to the fragment's
 * onContentChanged; the before and after callbacks do nothing.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchHistoryTextWatcher implements TextWatcher {
    final SearchHistoryFragment_ViewBinding binding;
    final SearchHistoryFragment fragment;

    SearchHistoryTextWatcher(SearchHistoryFragment_ViewBinding binding, SearchHistoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every edit, so the fragment reacts to each change in the text.
        this.fragment.onContentChanged(charSequence);
    }
}
