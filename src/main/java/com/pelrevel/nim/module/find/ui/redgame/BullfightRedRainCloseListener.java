/*
 * Click handler that ends the red rain. It sets redRainStopped, removes every child from the
 * container, hides the container and then calls finishRedRain.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

class BullfightRedRainCloseListener implements View.OnClickListener {
    final BullfightRedPackFragment fragment;

    BullfightRedRainCloseListener(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // BullfightTimerFilter reads this flag and blocks every later tick once it is true.
        fragment.redRainStopped = true;
        fragment.mFrameLayout.removeAllViews();
        fragment.mFrameLayout.setVisibility(View.GONE);
        fragment.finishRedRain();
    }
}
