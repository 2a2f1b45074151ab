/*
 * Binds RedGameSendPackageFragment's views. The constructor finds the tab layout and view pager in
 * the source view, assigns them to the fragment, and wires the back button to onViewClicked
 * through a debounced listener. unbind reverses this by clearing the fields and the listener. It
 * works only once, because a second call finds target null and throws.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class RedGameSendPackageFragment_ViewBinding implements Unbinder {
  private RedGameSendPackageFragment target;

  private View backView;

  @UiThread
  public RedGameSendPackageFragment_ViewBinding(final RedGameSendPackageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type, and the description
    // string names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // backView is kept only so that unbind can detach its listener, because the fragment has no
    // field for it.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedGameSendPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat unbind fails at the null check.
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
