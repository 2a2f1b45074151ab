/*
 * Per-frame update for the delete-confirmation animation. On each tick it widens the delete button
 * from its start width by a fraction of the shared width delta, shrinks the neighbouring button
 * toward zero, and sets the delete button's confirmation label.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class SwipeDeleteAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeDeleteClickListener owner;
    final ViewGroup.LayoutParams deleteParams;
    final ViewGroup.LayoutParams swipeParams;

    SwipeDeleteAnimatorListener(SwipeDeleteClickListener owner, ViewGroup.LayoutParams deleteParams, ViewGroup.LayoutParams swipeParams) {
        this.owner = owner;
        this.deleteParams = deleteParams;
        this.swipeParams = swipeParams;
    }

    // grows the delete button while shrinking the neighbouring button to zero
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = valueAnimator.getAnimatedFraction();
        // Example: with a start width of 200, a delta of 150 and fraction 0.4, delete becomes 260
        // and the neighbour becomes 90. At fraction 1 they are 350 and 0.
        deleteParams.width = (int) ((owner.widthDelta * animatedValue) + owner.deleteStartWidth);
        // The neighbour's width starts from widthDelta, not from its own current width.
        swipeParams.width = (int) (owner.widthDelta - (owner.widthDelta * animatedValue));
        owner.deleteButton.setLayoutParams(deleteParams);
        this.owner.swipeButton.setLayoutParams(swipeParams);
        // SwipeDeleteClickListener compares against this exact label to decide whether a tap
        // confirms.
        this.owner.deleteButton.setText("确认删除");
    }
}
