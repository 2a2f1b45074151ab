/*
 * Sets the grid's span sizes: a date header spans the full row and a media item takes one cell.
 * With the fragment's four columns, a header uses 4 and an item 1.
 */
package com.pelrevel.nim.nim.ui;

import android.support.v7.widget.GridLayoutManager;

class WatchPicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WatchPicAndVideoFragment fragment;
    final GridLayoutManager manager;

    WatchPicSpanSizeLookup(WatchPicAndVideoFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.mediaAdapter.isDateType(position)
                ? manager.getSpanCount() : 1;
    }
}
