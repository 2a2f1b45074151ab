/*
 * ButterKnife view binding for the do-not-disturb screen. The constructor looks up the top bar,
 * switch, time layout and both time labels, and wires the start and end time rows to click
 * listeners. unbind reverses this, and only once.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

public class NoDisturbFragment_ViewBinding implements Unbinder {
  private NoDisturbFragment target;

  /**
   * Kept so that unbind can detach the listener set on the start time row.
   */
  private View layoutStartTime;

  private View layoutEndTime;

  @UiThread
  public NoDisturbFragment_ViewBinding(final NoDisturbFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", UISwitchButton.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayout'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // The description string names the handler, so a missing view fails with a readable message.
    view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onViewClicked'");
    layoutStartTime = view;
    view.setOnClickListener(new NoDisturbStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onViewClicked'");
    layoutEndTime = view;
    view.setOnClickListener(new NoDisturbEndTimeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDisturbFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwitchButton = null;
    target.mLayout = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Listeners are removed before the references are dropped, so the rows no longer hold
    // listeners that reference the fragment.
    layoutStartTime.setOnClickListener(null);
    layoutStartTime = null;
    layoutEndTime.setOnClickListener(null);
    layoutEndTime = null;
  }
}
