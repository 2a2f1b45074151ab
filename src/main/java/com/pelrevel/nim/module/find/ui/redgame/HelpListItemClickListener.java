/*
 * Expands or collapses a help row: a tap switches the row's item_content child between VISIBLE and
 * GONE. Nothing happens while the fragment's adapter is null.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;

class HelpListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpListFragment fragment;

    HelpListItemClickListener(HelpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.adapter != null) {
            // The content view is looked up inside the clicked row, not in the whole fragment.
            View view2 = view.findViewById(R.id.item_content);
            if (view2.getVisibility() == View.VISIBLE){
                view2.setVisibility(View.GONE);
            }else{
                // An INVISIBLE content view matches neither branch and stays unchanged.
                if (view2.getVisibility() == View.GONE){
                    view2.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
