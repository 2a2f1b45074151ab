/*
 * Binds the recording fragment's views and its retry and refresh buttons for ButterKnife. The
 * constructor finds each required view in the source, writes it into the fragment's fields, and
 * sets click listeners built from this binding and the fragment on both buttons. unbind clears the
 * fields and detaches those listeners. Because the fragment's init dereferences these fields,
 * binding has to come first.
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

public class FavourableApplyRecordingFragment_ViewBinding implements Unbinder {
  private FavourableApplyRecordingFragment target;

  private View viewRefresh;

  private View viewRetry;

  @UiThread
  public FavourableApplyRecordingFragment_ViewBinding(FavourableApplyRecordingFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the source has no view with that id, or
    // if the view is not of the expected type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
    target.rv_recording = Utils.findRequiredViewAsType(source, R.id.rv_favorable_recording, "field 'rv_recording'", RecyclerView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    // The button is stored so that unbind can later remove its listener.
    viewRetry = view;
    view.setOnClickListener(new FavourableRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new FavourableRecordBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourableApplyRecordingFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_recording = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;

    // Removing the listeners means the buttons no longer reach the fragment through them.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
