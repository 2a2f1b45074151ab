/*
 * Looks up the tab layout, top bar and status-bar spacer in the inflated view and assigns them to
 * the fragment's fields, checking the type of the first two. unbind sets them back to null.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class GameRecordFragment_ViewBinding implements Unbinder {
  private GameRecordFragment target;

  @UiThread
  public GameRecordFragment_ViewBinding(GameRecordFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // Kept as a plain View because the fragment only changes its visibility and layout params.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecordFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.topBar = null;
    target.mStatusBar = null;
  }
}
