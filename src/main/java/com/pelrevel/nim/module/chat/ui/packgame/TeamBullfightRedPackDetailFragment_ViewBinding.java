/*
 * ButterKnife view binding for the bullfight detail fragment. The constructor looks up the list
 * and refresh layout into the fragment's fields and routes iv_back clicks through a debounced
 * listener to onViewClicked. unbind reverses this exactly once.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class TeamBullfightRedPackDetailFragment_ViewBinding implements Unbinder {
    private TeamBullfightRedPackDetailFragment target;

    private View backView;

    @UiThread
    public TeamBullfightRedPackDetailFragment_ViewBinding(final TeamBullfightRedPackDetailFragment target, View view) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(view, R.id.list, "field 'mList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);

        // Missing views make these required lookups throw, with the quoted field or method name in
        // the message.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new BullfightRedPackDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamBullfightRedPackDetailFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.refreshLayout = null;

        // Detaching the listener drops its reference to this binding and the fragment.
        backView.setOnClickListener(null);
        backView = null;
    }
}
