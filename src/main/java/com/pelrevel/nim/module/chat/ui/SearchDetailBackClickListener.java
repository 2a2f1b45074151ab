/*
 * Back-button handler for the search detail screen; a click only calls the fragment's
 * onEnterAnimationDone.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class SearchDetailBackClickListener implements View.OnClickListener {
    final SearchDetailFragment fragment;

    SearchDetailBackClickListener(SearchDetailFragment searchDetailFragment) {
        this.fragment = searchDetailFragment;
    }

    public void onClick(View view) {
        this.fragment.onEnterAnimationDone();
    }
}
