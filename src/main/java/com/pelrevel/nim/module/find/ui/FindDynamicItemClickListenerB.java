/*
 * Same as the first dynamic list listener but for dynamicList2: a throttled tap opens that item's
 * URL in NewWebViewActvity with an empty title.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.util.ClickThrottle;

final class FindDynamicItemClickListenerB implements BaseQuickAdapter.OnItemClickListener {
    FindDynamicItemClickListenerB(FindFragment f) {
        fragment = f;
    }
    final FindFragment fragment;
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        if (ClickThrottle.getInstance().isDoubleClick())
            return;
        // Errors such as a position outside dynamicList2 are caught and ignored, leaving the tap
        // without effect.
        try {

            if (null != fragment.dynamicList2 && fragment.dynamicList2.size() > 0)
                NewWebViewActvity.startWebView(fragment.activity, "", fragment.dynamicList2.get(p3).getUrl());

        } catch (Exception e) {
        }
    }
}
