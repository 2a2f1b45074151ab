// Stands in for NIM UIKit's TAdapterDelegate: tells a TAdapter which view holder each row uses.
package com.netease.nim.uikit.common.adapter;

public interface TAdapterDelegate {
    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
