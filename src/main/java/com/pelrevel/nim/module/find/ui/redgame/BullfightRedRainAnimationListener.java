/*
 * When its animation ends, removes one animated ImageView from the fragment's red-rain container,
 * so that finished views do not build up in mFrameLayout. Each instance is tied to the single view
 * given to the constructor.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class BullfightRedRainAnimationListener extends AnimatorListenerAdapter {
    final BullfightRedPackFragment fragment;
    final ImageView time;

    BullfightRedRainAnimationListener(BullfightRedPackFragment fragment, ImageView time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.mFrameLayout.removeView(this.time);
    }
}
