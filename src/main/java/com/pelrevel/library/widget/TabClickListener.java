/*
 * Click handler for a tab view: it ignores clicks during a tab animation, reads the tab index from
 * the view's tag and selects that tab with the opposite of its selected state, then notifies the
 * selection listener, even when no item exists at that index.
 */
package com.pelrevel.library.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabSegment segment;

    TabClickListener(TabSegment segment) {
        this.segment = segment;
    }

    @Override
    public void onClick(View v) {
        if (segment.animating) {
            return;
        }

        int index = (int) v.getTag();
        TabSegment.TabItem item = segment.getAdapter().getItem(index);
        if (item != null) {
            segment.selectTab(index, !item.isSelected());
        }

        if (segment.tabSelectedListener != null) {
            segment.tabSelectedListener.onTabSelected(index);
        }
    }

}
