/*
 * Linear layout manager for the find screen that reports vertical scrolling as impossible, so its
 * RecyclerView never scrolls vertically by itself.
 */
package com.pelrevel.nim.module.find.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

final class FindLayoutManager extends LinearLayoutManager {
    FindLayoutManager(FindFragment f, Context c, int a2, boolean z2) {
        super(c, a2, z2);
        fragment = f;
    }
    final FindFragment fragment;
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
