package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

/**
 * Close handler for the red rain. It sets redRainStopped, clears and hides the container, then
 * calls finishRedRain.
 */
class RedRainCloseClickListener implements View.OnClickListener {
    final GameRedChatFragment fragment;

    RedRainCloseClickListener(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the views are removed and the rain is finished.
        fragment.redRainStopped = true;
        fragment.mFrameLayout.removeAllViews();
        fragment.mFrameLayout.setVisibility(View.GONE);
        this.fragment.finishRedRain();
    }
}
