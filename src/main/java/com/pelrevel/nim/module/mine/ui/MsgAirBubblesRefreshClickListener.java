/*
 * Reloads the message-bubble fragment through its refresh method on every click.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class MsgAirBubblesRefreshClickListener implements View.OnClickListener {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesRefreshClickListener(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refresh();
    }
}
