package com.pelrevel.nim.dialog;

import android.view.animation.Animation;

/**
 * Closes the edit panel's window once its bottom panel has slid out.
 */
class ConversationDismissAnimationListener implements Animation.AnimationListener {

    final ConversationEditPopup popup;

    ConversationDismissAnimationListener(ConversationEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.dismissImmediately();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
