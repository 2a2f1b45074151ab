/*
 * Binds the four tab views of GameHallSummaryFragment to its fields and attaches a separate
 * listener object to each one. Each view is also kept here so unbind can detach its listener
 * later. Construction must happen on the UI thread after the layout is inflated. unbind clears the
 * fragment's fields and the listeners.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class GameHallSummaryFragment_ViewBinding implements Unbinder {
  private GameHallSummaryFragment target;

  private View slView;

  private View nnView;

  private View jqView;

  private View jlView;

  @UiThread
  public GameHallSummaryFragment_ViewBinding(GameHallSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // renamed id is reported by field and method name.
    view = Utils.findRequiredView(source, R.id.tv_red_sl, "field 'tv_red_sl' and method 'onViewClicked'");
    target.tv_red_sl = Utils.castView(view, R.id.tv_red_sl, "field 'tv_red_sl'", TextView.class);
    // The view is kept apart from the fragment field so unbind can still clear its listener after
    // that field is set to null.
    slView = view;
    view.setOnClickListener(new GameHallFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_red_nn, "field 'tv_red_nn' and method 'onViewClicked'");
    target.tv_red_nn = Utils.castView(view, R.id.tv_red_nn, "field 'tv_red_nn'", TextView.class);
    nnView = view;
    view.setOnClickListener(new GameHallSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_red_jq, "field 'tv_red_jq' and method 'onViewClicked'");
    target.tv_red_jq = Utils.castView(view, R.id.tv_red_jq, "field 'tv_red_jq'", TextView.class);
    jqView = view;
    view.setOnClickListener(new GameHallThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_red_jl, "field 'tv_red_jl' and method 'onViewClicked'");
    target.tv_red_jl = Utils.castView(view, R.id.tv_red_jl, "field 'tv_red_jl'", TextView.class);
    jlView = view;
    view.setOnClickListener(new GameHallFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHallSummaryFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_red_sl = null;
    target.tv_red_nn = null;
    target.tv_red_jq = null;
    target.tv_red_jl = null;

    slView.setOnClickListener(null);
    slView = null;
    nnView.setOnClickListener(null);
    nnView = null;
    jqView.setOnClickListener(null);
    jqView = null;
    jlView.setOnClickListener(null);
    jlView = null;
  }
}
