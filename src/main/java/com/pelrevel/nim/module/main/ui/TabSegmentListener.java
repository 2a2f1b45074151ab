/*
 * A click on tab 0 or 1 while MainFragment reports no login makes it show its login prompt; other
 * tabs and clicks made while logged in do nothing.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.library.widget.TabSegment;

class TabSegmentListener implements TabSegment.OnTabClickListener {
    final MainFragment fragment;

    TabSegmentListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabClick(int index) {
        if (index == 0 || index == 1) {
            if (!fragment.isLoggedIn()) {
                fragment.showLoginPrompt();
            }
        }
    }
}
