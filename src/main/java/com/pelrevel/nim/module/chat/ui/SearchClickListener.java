/*
 * Opens search by having the parent fragment start a new SearchFragment. Without a parent nothing
 * happens, and a parent other than MainFragment makes the cast throw.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class SearchClickListener implements View.OnClickListener {
    final ConversationFragment fragment;

    SearchClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public void onClick(View view) {
        if (!(fragment.getParentFragment() == null)) {
            ((MainFragment) fragment.getParentFragment()).start(SearchFragment.newInstance());
        }
    }
}
