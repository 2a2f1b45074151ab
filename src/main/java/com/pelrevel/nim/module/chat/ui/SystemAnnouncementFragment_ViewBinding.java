/*
 * Looks up SystemAnnouncementFragment's four views by id and assigns them to its fields, adding no
 * listeners; unbind, allowed once, nulls the target and then the same four fields.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the system announcements: top bar, pull-to-refresh layout, its list and the empty text.
 */
public class SystemAnnouncementFragment_ViewBinding implements Unbinder {
  private SystemAnnouncementFragment target;

  @UiThread
  public SystemAnnouncementFragment_ViewBinding(final SystemAnnouncementFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout mismatch fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mRefresh'", PtrFrameLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above.
    this.target = null;

    target.mTopBar = null;
    target.mRefresh = null;
    target.mList = null;
    target.mTvEmpty = null;
  }
}
