/*
 * Connects a NoticeAndBulletinFragment to its inflated layout. The top bar, refresh layout, list
 * and empty text are looked up by id and stored in the fragment's fields, and unbind clears them
 * again.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class NoticeAndBulletinFragment_ViewBinding implements Unbinder {
    private NoticeAndBulletinFragment target;

    @UiThread
    public NoticeAndBulletinFragment_ViewBinding(NoticeAndBulletinFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NoticeAndBulletinFragment target = this.target;
        if (target == null) {
            // unbind runs once; target is nulled on the first call, so a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.mTvEmpty = null;
    }
}
