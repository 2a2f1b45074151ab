/*
 * Binds the mute fragment's top bar and list from its layout into the fragment's fields, and
 * unbind nulls them again. No click listeners are attached here, so unbind only has fields to
 * clear.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class TeamMemberMuteFragment_ViewBinding implements Unbinder {
  private TeamMemberMuteFragment target;

  @UiThread
  public TeamMemberMuteFragment_ViewBinding(TeamMemberMuteFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberMuteFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mList = null;
  }
}
