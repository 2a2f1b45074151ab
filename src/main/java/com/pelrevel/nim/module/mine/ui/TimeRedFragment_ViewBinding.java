/*
 * Binds TimeRedFragment's views from the inflated layout. The constructor looks up each required
 * view by id under the source root, casts it and stores it in the matching fragment field; the
 * quoted description names the field in the error if a view is missing or of the wrong type. The
 * claim and back views also get TimeRedClickAction and TimeRedClickAction2 listeners built with
 * this binding and the fragment, and the binding keeps both views. unbind may run only once: it
 * nulls every field it set, then detaches those two listeners.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.AutoRecyclerView;

/**
 * 时长红包
 */
public class TimeRedFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private TimeRedFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the claim button.
   */
  private View viewIvBtn;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View viewIvBack;

  @UiThread
  public TimeRedFragment_ViewBinding(final TimeRedFragment target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", AutoRecyclerView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayoutTime'", ConstraintLayout.class);
    target.mLayoutHour = Utils.findRequiredViewAsType(source, R.id.layout_hour, "field 'mLayoutHour'", LinearLayout.class);
    target.mLayoutHourMore = Utils.findRequiredViewAsType(source, R.id.layout_hour_more, "field 'mLayoutHourMore'", LinearLayout.class);
    target.mTvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'mTvHour1'", TextView.class);
    target.mTvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'mTvHour2'", TextView.class);
    target.mTvHourMore1 = Utils.findRequiredViewAsType(source, R.id.tv_hour_more1, "field 'mTvHourMore1'", TextView.class);
    target.mTvHourMore2 = Utils.findRequiredViewAsType(source, R.id.tv_hour_more2, "field 'mTvHourMore2'", TextView.class);
    target.mTvHourMore3 = Utils.findRequiredViewAsType(source, R.id.tv_hour_more3, "field 'mTvHourMore3'", TextView.class);
    target.mTvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'mTvMinute1'", TextView.class);
    target.mTvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'mTvMinute2'", TextView.class);
    target.mTvSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_second1, "field 'mTvSecond1'", TextView.class);
    target.mTvSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_second2, "field 'mTvSecond2'", TextView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    // The claim button is looked up untyped first, so the same view can be cast for the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_btn, "field 'mIvBtn' and method 'onViewClicked'");
    target.mIvBtn = Utils.castView(view, R.id.iv_btn, "field 'mIvBtn'", ImageView.class);
    viewIvBtn = view;
    view.setOnClickListener(new TimeRedClickAction(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // mIvBack is typed as a plain View, so it is stored without a cast.
    target.mIvBack = view;
    viewIvBack = view;
    view.setOnClickListener(new TimeRedClickAction2(
      this, target));
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'mTvRule'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeRedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.mScrollView = null;
    target.mList = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;
    target.mLayoutTime = null;
    target.mLayoutHour = null;
    target.mLayoutHourMore = null;
    target.mTvHour1 = null;
    target.mTvHour2 = null;
    target.mTvHourMore1 = null;
    target.mTvHourMore2 = null;
    target.mTvHourMore3 = null;
    target.mTvMinute1 = null;
    target.mTvMinute2 = null;
    target.mTvSecond1 = null;
    target.mTvSecond2 = null;
    target.mIvHot = null;
    target.mIvBtn = null;
    target.mIvBack = null;
    target.mTvRule = null;
    target.tv_money = null;

    // Drops the listeners that were built with this binding and the fragment, then releases the
    // retained views.
    viewIvBtn.setOnClickListener(null);
    viewIvBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
