/*
 * Editor action listener that starts a search in SearchHistoryFragment when the keyboard's search
 * action fires.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchHistoryEditorListener implements TextView.OnEditorActionListener {
    final SearchHistoryFragment fragment;

    SearchHistoryEditorListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.search();
        }
        // Always returns false, so the action is not marked handled and the default handling still
        // runs.
        return false;
    }
}
