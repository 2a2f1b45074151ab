/*
 * Moves a tab segment's indicator and crossfades the tab text colours on each animator frame. The
 * constructor takes the from and to tabs together with the position and width differences between
 * them. Each update reads the animated value and moves that fraction of the way from the from tab.
 */
package com.pelrevel.library.widget;

import android.animation.ValueAnimator;
import android.view.View;

import app.util.ColorUtils;

import java.util.List;

class TabTransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TabSegment segment;
    final List tabs;
    final TabSegment.TabItem fromItem;
    final int xDelta;
    final int widthDelta;
    final TabSegment.TabItem toItem;
    final TabSegment.TabViewHolder fromHolder;
    final TabSegment.TabViewHolder toHolder;

    TabTransitionUpdateListener(TabSegment segment, List tabs, TabSegment.TabItem fromItem, int xDelta, int widthDelta, TabSegment.TabItem toItem, TabSegment.TabViewHolder fromHolder, TabSegment.TabViewHolder toHolder) {
        this.segment = segment;
        this.tabs = tabs;
        this.fromItem = fromItem;
        this.xDelta = xDelta;
        this.widthDelta = widthDelta;
        this.toItem = toItem;
        this.fromHolder = fromHolder;
        this.toHolder = toHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; any other value type throws ClassCastException.
        float value = (float) animation.getAnimatedValue();

        View indicator;
        // The indicator is moved only when it exists and there is more than one tab.
        if ((indicator = segment.indicator) != null
                && tabs.size() > 1) {
            // Example: left 100, xDelta 200, value 0.5 gives x 200; width 80 with widthDelta 40
            // gives 100. The int casts truncate.
            int x = (int) (fromItem.getLeft() + xDelta * value);
            int width = (int) (fromItem.getWidth() + widthDelta * value);
            // The colour blend is applied only when no indicator drawable is set, so a drawable
            // keeps its own look.
            if (segment.indicatorDrawable == null) {
                indicator.setBackgroundColor(
                        ColorUtils.blendColors(
                                segment.getSelectedColor(fromItem),
                                segment.getSelectedColor(toItem),
                                value
                        )
                );
            }
            // Only the horizontal bounds change; top and bottom are kept as they are.
            indicator.layout(x, indicator.getTop(), width + x, indicator.getBottom());
        }

        // The from tab fades from selected to normal while the to tab fades from normal to
        // selected, so at value 0.5 both sit halfway.
        int fromColor = ColorUtils.blendColors(segment.getSelectedColor(fromItem), segment.getNormalColor(fromItem), value);
        int toColor = ColorUtils.blendColors(segment.getNormalColor(toItem), segment.getSelectedColor(toItem), value);
        segment.updateTextColor(fromHolder.getTextView(), fromColor, fromItem, 1);
        segment.updateTextColor(toHolder.getTextView(), toColor, toItem, 1);
    }

}
