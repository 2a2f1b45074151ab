/*
 * Back-button handler for the roaming history screen; a click only calls the fragment's
 * onEnterAnimationDone.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class RoamingHistoryBackClickListener implements View.OnClickListener {
    final RoamingHistoryFragment fragment;

    RoamingHistoryBackClickListener(RoamingHistoryFragment roamingHistoryFragment) {
        this.fragment = roamingHistoryFragment;
    }

    public void onClick(View view) {
        this.fragment.onEnterAnimationDone();
    }
}
