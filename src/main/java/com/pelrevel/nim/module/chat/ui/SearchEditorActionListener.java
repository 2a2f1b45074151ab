/*
 * Hides SearchFragment's keyboard when the editor reports action id 3, and always returns false,
 * so the event is not marked as handled and default handling still runs.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            this.fragment.hideKeyboard();
        }
        return false;
    }
}
