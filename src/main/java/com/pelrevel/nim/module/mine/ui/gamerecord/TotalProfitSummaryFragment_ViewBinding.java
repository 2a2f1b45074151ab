/*
 * Wires TotalProfitSummaryFragment to its inflated layout. The constructor looks up each view
 * field by id and attaches debouncing click listeners to layout_two, layout_three and tv_search,
 * each forwarding to onViewClicked. Views that carry listeners are kept in fields so unbind can
 * detach them. unbind then clears every field and may run only once.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class TotalProfitSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TotalProfitSummaryFragment target;

  private View layoutTwoView;

  private View layoutThreeView;

  private View searchView;

  @UiThread
  public TotalProfitSummaryFragment_ViewBinding(final TotalProfitSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has another type.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.layout_one = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layout_one'", RelativeLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // Each clickable view is fetched once into view, so the same instance is cast, remembered and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'layout_two' and method 'onViewClicked'");
    target.layout_two = Utils.castView(view, R.id.layout_two, "field 'layout_two'", RelativeLayout.class);
    layoutTwoView = view;
    view.setOnClickListener(new LayoutTwoClickListener(this, target));
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", EditText.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_three, "field 'layout_three' and method 'onViewClicked'");
    target.layout_three = Utils.castView(view, R.id.layout_three, "field 'layout_three'", RelativeLayout.class);
    layoutThreeView = view;
    view.setOnClickListener(new LayoutThreeClickListener(this, target));
    target.et_three = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'et_three'", EditText.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.rv_summary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    // tv_search has no field on the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalProfitSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tv_one = null;
    target.layout_one = null;
    target.iv_one = null;
    target.tv_two = null;
    target.layout_two = null;
    target.et_two = null;
    target.iv_two = null;
    target.tv_three = null;
    target.layout_three = null;
    target.et_three = null;
    target.iv_three = null;
    target.rv_summary = null;

    // Listeners are removed so the views stop holding references to this binding and the fragment.
    layoutTwoView.setOnClickListener(null);
    layoutTwoView = null;
    layoutThreeView.setOnClickListener(null);
    layoutThreeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
