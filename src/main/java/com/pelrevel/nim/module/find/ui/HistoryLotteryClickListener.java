/*
 * Calls the history fragment's onEnterAnimationDone on every click of the view it is set on.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

class HistoryLotteryClickListener implements View.OnClickListener {
    final GameHistoryLotteryFragment fragment;

    HistoryLotteryClickListener(GameHistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onEnterAnimationDone();
    }
}
