/*
 * Back click handler that calls pop on the message search fragment, whichever view was clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class SearchMessageBackListener implements View.OnClickListener {
    final SearchMessageListFragment fragment;

    SearchMessageBackListener(SearchMessageListFragment searchMessageListFragment) {
        fragment = searchMessageListFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
