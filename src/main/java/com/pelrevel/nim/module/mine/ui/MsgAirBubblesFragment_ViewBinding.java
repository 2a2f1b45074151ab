/*
 * Looks up the bubble page's top bar, banner, current-bubble text and grid by id and stores them
 * in the fragment's fields; unbind nulls them again.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class MsgAirBubblesFragment_ViewBinding implements Unbinder {
    private MsgAirBubblesFragment target;

    @UiThread
    public MsgAirBubblesFragment_ViewBinding(MsgAirBubblesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so a layout
        // without any of these four views fails here rather than later in initView.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgAirBubblesFragment target = this.target;
        // A second unbind throws, since target was already set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.banner = null;
        target.tvCurrent = null;
        target.mRecyclerView = null;
    }
}
