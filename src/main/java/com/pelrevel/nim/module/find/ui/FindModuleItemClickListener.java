/*
 * Opens the tapped entry of FindModuleFragment's moduleList in NewWebViewActvity, with an empty
 * title and the entry's URL, once ClickThrottle has dropped any double tap.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.util.ClickThrottle;

final class FindModuleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    FindModuleItemClickListener(FindModuleFragment f) {
        fragment = f;
    }
    final FindModuleFragment fragment;
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        if (ClickThrottle.getInstance().isDoubleClick())
            return;
        // Errors such as a stale position past the list's end are caught and ignored, so the tap
        // just does nothing.
        try {
            if (null != fragment.moduleList && fragment.moduleList.size() > 0) {
                NewWebViewActvity.startWebView(fragment.activity, "", fragment.moduleList.get(p3).getUrl());
            }
        } catch (Exception e) {
        }
    }
}
