/*
 * Looks up the four views of TeamDedicatedCustomerFragment by id in the inflated layout, assigns
 * them to its fields, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * missing or the view is not of the given class, and it names the quoted field in that message.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the dedicated list screen: top bar, list, its empty text and the add button.
 */
public class TeamDedicatedCustomerFragment_ViewBinding implements Unbinder {
  private TeamDedicatedCustomerFragment target;

  @UiThread
  public TeamDedicatedCustomerFragment_ViewBinding(final TeamDedicatedCustomerFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDedicatedCustomerFragment target = this.target;
    // target is set to null once its fields are cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mList = null;
    target.mTvAction = null;
    target.mTvEmpty = null;
  }
}
