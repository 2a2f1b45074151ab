/*
 * Listens to a tab-switch animation. The segment's animating flag is set for the whole run, which
 * makes the tab click and double-tap listeners ignore input. On end it commits the new index and
 * scroll offset, restyles both tab texts and applies any selection requested meanwhile; on cancel
 * it only restores the old tab's colour and clears the flag, so the selected index stays
 * unchanged.
 */
package com.pelrevel.library.widget;

import android.animation.Animator;

class TabTransitionAnimatorListener implements Animator.AnimatorListener {
    final TabSegment segment;
    final TabSegment.TabViewHolder fromHolder;
    final TabSegment.TabItem fromItem;
    final int index;
    final int offset;
    final TabSegment.TabViewHolder toHolder;

    TabTransitionAnimatorListener(TabSegment segment, TabSegment.TabViewHolder fromHolder, TabSegment.TabItem fromItem, int index, int offset, TabSegment.TabViewHolder toHolder) {
        this.segment = segment;
        this.fromHolder = fromHolder;
        this.fromItem = fromItem;
        this.index = index;
        this.offset = offset;
        this.toHolder = toHolder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        segment.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared before the state updates below, so input is accepted again.
        segment.animating = false;

        segment.applyTabColor(fromHolder.getTextView(),
                segment.getSelectedColor(fromItem), fromItem, 2);

        segment.setCurrentIndex(index);
        segment.setScrollOffset(offset);
        segment.updateTabText(toHolder.getTextView(), false);
        segment.updateTabText(fromHolder.getTextView(), true);

        // Set before the pending check, so a request for the tab just reached is skipped;
        // Integer.MIN_VALUE means no request.
        segment.selectedIndex = index;
        // a selection requested during the animation is applied now
        if (segment.pendingSelectedIndex != Integer.MIN_VALUE
                && segment.pendingSelectedIndex != segment.selectedIndex) {
            segment.selectTab(segment.pendingSelectedIndex, false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        segment.applyTabColor(fromHolder.getTextView(),
                segment.getSelectedColor(fromItem), fromItem, 2);

        segment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }


}
