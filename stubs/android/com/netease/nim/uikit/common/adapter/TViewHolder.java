// Stands in for NIM UIKit's TViewHolder: makes (from a layout id) and fills the view of one TAdapter row.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class TViewHolder {
    protected Context context;
    protected View view;
    protected int position;
    private TAdapter adapter;

    final View getView(LayoutInflater inflater) {
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }

    final void setup(Context context, TAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    final void bind(int position, Object item) {
        this.position = position;
        refresh(item);
    }

    /**
     * The row's layout.
     */
    protected abstract int getResId();

    /**
     * Looks up the row's views (in {@link #view}).
     */
    protected abstract void inflate();

    protected abstract void refresh(Object item);

    protected TAdapter getAdapter() {
        return adapter;
    }
}
