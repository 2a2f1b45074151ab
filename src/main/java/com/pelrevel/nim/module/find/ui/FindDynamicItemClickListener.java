/*
 * Opens the tapped item of the find screen's dynamicList in NewWebViewActvity with an empty title
 * and the item's URL, after ClickThrottle drops double taps.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.util.ClickThrottle;

final class FindDynamicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    FindDynamicItemClickListener(FindFragment f) {
        fragment = f;
    }
    final FindFragment fragment;
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        if (ClickThrottle.getInstance().isDoubleClick())
            return;
        // Any failure, such as a position past the list's end, is caught and ignored, so the tap
        // simply does nothing.
        try {
            if(null!=fragment.dynamicList&&fragment.dynamicList.size()>0){
                NewWebViewActvity.startWebView(fragment.activity, "", fragment.dynamicList.get(p3).getUrl());
            }
        } catch (Exception e) {

        }
    }
}
