/*
 * ButterKnife binder for MyBettingFragment. The constructor looks up the tab layout, pager and top
 * bar in the inflated source view and stores them in the fragment's fields; unbind clears those
 * fields and the target.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class MyBettingFragment_ViewBinding implements Unbinder {
  private MyBettingFragment target;

  @android.support.annotation.UiThread
  public MyBettingFragment_ViewBinding(MyBettingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class; the
    // quoted field name goes into that message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MyBettingFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.topBar = null;
  }
}
