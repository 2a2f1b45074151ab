/*
 * Text watcher from SearchFragment's view binding that hands the search box text to
 * onContentChanged on every change.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchTextWatcher(SearchFragment_ViewBinding searchFragment_ViewBinding, SearchFragment searchFragment) {
        this.binding = searchFragment_ViewBinding;
        this.fragment = searchFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Receives the full current text on each edit, not just the changed span; the before and after
     * callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.onContentChanged(charSequence);
    }
}
