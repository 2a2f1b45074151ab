/*
 * Scroll listener for TeamProfileDetailFragment's member list that redraws its adapter when
 * scrolling stops.
 */
package com.pelrevel.nim.module.chat.ui;

import android.widget.AbsListView;

class TeamProfileScrollListener implements AbsListView.OnScrollListener {
    final TeamProfileDetailFragment fragment;

    TeamProfileScrollListener(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // 0 is SCROLL_STATE_IDLE, so redraws happen once scrolling settles and not on every scroll
        // callback.
        if (i == 0) {
            this.fragment.memberAdapter.notifyDataSetChanged();
        }
    }
}
