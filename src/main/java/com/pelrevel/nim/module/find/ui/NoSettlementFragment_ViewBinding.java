/*
 * ButterKnife binder for NoSettlementFragment. The constructor fills the fragment's five view
 * fields from the source view and attaches click handlers to the retry and refresh buttons. It
 * keeps those buttons so unbind can detach the handlers. unbind clears the fields and listeners
 * and works once per binding.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class NoSettlementFragment_ViewBinding implements Unbinder {
  private NoSettlementFragment target;

  private View retryView;

  private View refreshView;

  @android.support.annotation.UiThread
  public NoSettlementFragment_ViewBinding(final NoSettlementFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class; the quoted field
    // name appears in the exception message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_game_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    // The local view is reused for both buttons; each button is also saved in its own field
    // because unbind needs it after the constructor returns.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    retryView = view;
    // Each handler receives both this binding and the fragment.
    view.setOnClickListener(new NoSettlementRetryClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new NoSettlementRefreshClickHandler(this, target));
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    NoSettlementFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;
    target.mList = null;

    // Setting the listeners to null detaches the handlers created in the constructor from both
    // buttons.
    retryView.setOnClickListener(null);
    retryView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
