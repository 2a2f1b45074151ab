/*
 * Tab selection listener for the record fragment that keeps the tab strip and the shown child
 * fragment in step. Both are driven by the same position.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.flyco.tablayout.listener.OnTabSelectListener;

class RecordTabSelectListener implements OnTabSelectListener {
    final TeamRedPackRecordFragment fragment;

    RecordTabSelectListener(TeamRedPackRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.mTabLayout.setCurrentTab(position);
        // The same position picks the child fragment, so tab order must match the switcher's
        // fragment order.
        fragment.fragmentSwitcher.setFragments(position);
    }

    /**
     * Reselecting the current tab deliberately does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
