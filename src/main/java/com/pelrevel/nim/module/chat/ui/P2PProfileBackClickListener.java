/*
 * Closes the one-to-one profile detail screen when the back view it is bound to is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class P2PProfileBackClickListener implements View.OnClickListener {
    final P2PProfileDetailFragment fragment;

    P2PProfileBackClickListener(final P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
