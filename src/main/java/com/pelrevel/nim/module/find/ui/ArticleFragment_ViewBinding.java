/*
 * Connects ArticleFragment to its layout. The constructor fills the fragment's top bar, tabs,
 * pager and error panel, and gives the retry button a click object holding this binding and the
 * fragment. unbind clears all of them and may run only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the article types' tabs and pages, and sends the retry click to onViewClicked.
 */
public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    /**
     * Kept so unbind can detach its listener.
     */
    private View retryView;

    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, and the message names the
        // field.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        retryView = view;
        // The retry button's click reaches the fragment through ArticleFragmentClick.
        view.setOnClickListener(new ArticleFragmentClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleFragment target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLayoutError = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
