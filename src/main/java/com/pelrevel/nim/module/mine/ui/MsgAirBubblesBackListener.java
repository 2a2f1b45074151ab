/*
 * On a click, calls the bubble fragment's goBack, leaving it to the fragment to decide how the
 * page is closed.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

/**
 * The back button of the bubble page.
 */
class MsgAirBubblesBackListener implements View.OnClickListener {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesBackListener(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
