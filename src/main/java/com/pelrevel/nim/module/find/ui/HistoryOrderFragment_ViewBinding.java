/*
 * Fills HistoryOrderFragment's refresh layout, three state containers and list from source and
 * gives the retry and refresh buttons debounced listeners that call onViewClicked with the tapped
 * view. unbind is the reverse: it nulls each of those fields, detaches both listeners and drops
 * the button references, and may be called only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class HistoryOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to refuse a second call.
   */
  private HistoryOrderFragment target;

  private View retryButton;

  private View refreshButton;

  @UiThread
  public HistoryOrderFragment_ViewBinding(final HistoryOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    // mLayoutEmpty comes from layout_game_empty, so that id must exist in the fragment's layout or
    // this constructor throws.
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_game_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    retryButton = view;
    // The anonymous listener captures target, so the fragment stays reachable from the button
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    refreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;
    target.mList = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
