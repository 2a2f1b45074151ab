/*
 * Turns AppBarLayout offset changes into a three-state callback: offset 0 is expanded, an offset
 * whose magnitude reaches getTotalScrollRange() is collapsed, and anything between is idle.
 * Expanded and collapsed are reported only on entry, idle on every change.
 */
package com.pelrevel.nim.ui.appbar;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Last state reported; starting at IDLE makes the first offset of 0 report EXPANDED.
     */
    private CollapseState state=CollapseState.IDLE;

    public AppBarStateListener() {
        super();
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state!=CollapseState.EXPANDED) {
                onStateChanged(appBarLayout, CollapseState.EXPANDED, verticalOffset);
            }
            state=CollapseState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state!=CollapseState.COLLAPSED) {
                onStateChanged(appBarLayout, CollapseState.COLLAPSED, verticalOffset);
            }
            state=CollapseState.COLLAPSED;
        } else {
            // No guard here, so each offset inside the range, for example -120 with a range of
            // 300, calls onStateChanged again.
            onStateChanged(appBarLayout, CollapseState.IDLE, verticalOffset);
            state=CollapseState.IDLE;
        }
    }


    /**
     * 偏移变化时回调当前折叠状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, CollapseState state, int verticalOffset);


    /**
     * AppBar 折叠状态
     */
    public enum CollapseState {
        EXPANDED,
        COLLAPSED,
        IDLE;

        private CollapseState() {
        }
    }

}
