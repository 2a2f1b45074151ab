/*
 * Opens the search screen from the conversation list. It asks the enclosing fragment to start a
 * new SearchFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class ConversationSearchClickListener implements View.OnClickListener {
    final ConversationFragment fragment;

    ConversationSearchClickListener(final ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The parent must be a MainFragment, or the cast throws ClassCastException. When the
        // fragment has no parent, the click does nothing.
        if (fragment.getParentFragment() != null)
            ((MainFragment) fragment.getParentFragment()).startFragment(SearchFragment.newInstance());
    }
}
