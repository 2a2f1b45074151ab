/*
 * Item click handler for a share menu that slides ForwardFragment up from the bottom to forward
 * the stored subscription entry.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.FragmentHost;

final class ForwardSubNumClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentHost host;
    final SubNumInfo subNumInfo;

    ForwardSubNumClickListener(FragmentHost fragmentHost, SubNumInfo subNumInfo) {
        this.host = fragmentHost;
        this.subNumInfo = subNumInfo;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Row 0 passes 1 and any other row passes 2 to newSubNumForward, the same rule
        // ForwardArticleClickListener uses.
        this.host.extraTransaction().setCustomAnimations(R.anim.form_bottom, R.anim.no_anim, R.anim.no_anim, R.anim.to_bottom).start(ForwardFragment.newSubNumForward(this.subNumInfo, i == 0 ? 1 : 2));
    }
}
