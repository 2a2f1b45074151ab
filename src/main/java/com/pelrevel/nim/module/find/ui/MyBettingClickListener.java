package com.pelrevel.nim.module.find.ui;

import android.view.View;

final class MyBettingClickListener implements View.OnClickListener {
    MyBettingClickListener(MyBettingFragment f) {
        fragment = f;
    }
    final MyBettingFragment fragment;
    @Override
    public void onClick(View p) {
        // The top bar's back button closes the screen.
        fragment.pop();
    }
}
