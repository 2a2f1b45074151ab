/*
 * Looks up the five required views of the wallet screen in the given root and stores them in the
 * WalletFragment's fields, and unbind later nulls those fields so the fragment stops holding the
 * views. Each lookup fails at once if its id is missing or has another type, and names the field
 * in the message.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the wallet screen's views; its listeners are set in code, so there is nothing to detach.
 */
public class WalletFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, so a second unbind throws.
     */
    private WalletFragment target;

    @UiThread
    public WalletFragment_ViewBinding(WalletFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvCanOut = Utils.findRequiredViewAsType(source, R.id.tv_can_out, "field 'mTvCanOut'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, because the view fields are
        // nulled through that local.
        WalletFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTvBalance = null;
        target.mTvCanOut = null;
        target.mTabLayout = null;
        target.mViewpager = null;
    }
}
