/*
 * Binds the recorded fragment's views and button clicks for ButterKnife. The constructor looks up
 * each required view in the given source, stores it in the fragment's fields, and puts debounced
 * listeners on the retry and refresh buttons that route to onViewClicked. unbind undoes this. The
 * fragment's init dereferences these fields, so binding has to happen first.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class FavourableApplyRecordedFragment_ViewBinding implements Unbinder {
  private FavourableApplyRecordedFragment target;

  private View viewRefresh;
  private View viewRetry;

  @UiThread
  public FavourableApplyRecordedFragment_ViewBinding(FavourableApplyRecordedFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the source lacks the id or
    // the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
    target.rv_recorded = Utils.findRequiredViewAsType(source, R.id.rv_recorded, "field 'rv_recorded'", RecyclerView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    // The button is kept so that unbind can detach its listener later.
    viewRetry = view;
    view.setOnClickListener(new ApplyRecordedRetryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new ApplyRecordedRefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourableApplyRecordedFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_recorded = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;

    // Detaching the listeners removes each button's path to the fragment through its listener.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
