/*
 * Click listener that switches the send-record detail fragment to tab 1 through selectTab(1), for
 * any clicked view.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

class SendRecordDetailTab1Listener implements View.OnClickListener {
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailTab1Listener(TeamRedPackSendRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(1);
    }
}
