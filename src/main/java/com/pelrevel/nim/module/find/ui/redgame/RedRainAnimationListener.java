package com.pelrevel.nim.module.find.ui.redgame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * When its animation ends, removes the given ImageView from the fragment's red-rain container, so
 * that finished views do not build up in mFrameLayout.
 */
class RedRainAnimationListener extends AnimatorListenerAdapter {
    final GameRedChatFragment fragment;
    final ImageView view;

    RedRainAnimationListener(GameRedChatFragment fragment, ImageView time) {
        this.fragment = fragment;
        this.view = time;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.mFrameLayout.removeView(this.view);
    }
}
