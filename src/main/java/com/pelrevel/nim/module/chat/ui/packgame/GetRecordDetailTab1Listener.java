/*
 * Click listener that switches the get-record detail fragment to tab 1 by calling selectTab(1),
 * whatever view was clicked.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

class GetRecordDetailTab1Listener implements View.OnClickListener {
    final TeamRedPackGetRecordDetailFragment fragment;

    GetRecordDetailTab1Listener(TeamRedPackGetRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(1);
    }
}
