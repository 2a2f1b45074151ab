/*
 * Binds six view fields of a GameHistoryLotteryFragment, from the top bar and refresh layout to
 * the state containers and list, by looking them up in source, and routes clicks on the retry and
 * refresh buttons through debounced listeners to onViewClicked. The binding must be built on the
 * UI thread before the fragment uses those fields; unbind clears them all and detaches both
 * listeners.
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
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class GameHistoryLotteryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the binding as cleared.
   */
  private GameHistoryLotteryFragment target;

  private View retryButton;

  private View refreshButton;

  @UiThread
  public GameHistoryLotteryFragment_ViewBinding(final GameHistoryLotteryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or holds a view of another type, so the layout
    // must contain all of these ids.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    retryButton = view;
    // The listener captures target, so the fragment stays reachable from the retry button until
    // unbind removes it.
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
    // The fragment is copied to a local first so its fields can still be cleared after this.target
    // is nulled; a repeat call throws.
    GameHistoryLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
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
