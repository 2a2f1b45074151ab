/*
 * Click listener that closes the record fragment by calling its goBack, ignoring which view fired.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

class RecordFragmentBackListener implements View.OnClickListener {
    final TeamRedPackRecordFragment fragment;

    RecordFragmentBackListener(TeamRedPackRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
