/*
 * Closes the team info edit screen without saving when the bound view is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamInfoChangeEditClickListener implements View.OnClickListener {
    final TeamInfoChangeEditFragment fragment;

    TeamInfoChangeEditClickListener(final TeamInfoChangeEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
