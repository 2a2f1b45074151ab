/*
 * Reacts to TabSegment selection changes by showing the chosen child fragment of MainFragment,
 * hiding the previous one and reporting the switch. Tabs 0 and 1 are not switched to while logged
 * out.
 */
package com.pelrevel.nim.module.main.ui;

import android.util.Log;

import app.ui.base.BaseFragment;
import com.pelrevel.library.widget.TabSegment;

class TabSelectListener implements TabSegment.OnTabSelectedListener {
    final MainFragment fragment;

    TabSelectListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleTap(int index) {
    }

    @Override
    public void onTabSelected(int index) {
        if (index == 0 || index == 1) {
            if (!fragment.isLoggedIn()) {
                return;
            }
        }

        // Shows fragments[index] and hides fragments[currentTab]; currentTab is written only in
        // onTabUnselected here, so it holds the tab that was last unselected.
        fragment.showHideFragment((BaseFragment) fragment.fragments.get(index), (BaseFragment) fragment.fragments.get(fragment.currentTab));

        fragment.onTabSwitched(false, index);
    }

    @Override
    public void onTabReselected(int index) {
        Log.d("print", "onTabReselected: " + index);
    }

    @Override
    public void onTabUnselected(int index) {
        fragment.currentTab = index;
    }
}
