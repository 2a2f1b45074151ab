package com.pelrevel.nim.module.find.ui;

import android.view.View;

final class MyBettingClickListener implements View.OnClickListener {
    MyBettingClickListener(MyBettingFragment f) {
        fragment = f;
    }
    final MyBettingFragment fragment;
    @Override
    public void onClick(View p) {
        // Any click on the attached view triggers a full refresh of the fragment.
        fragment.refresh();
    }
}
