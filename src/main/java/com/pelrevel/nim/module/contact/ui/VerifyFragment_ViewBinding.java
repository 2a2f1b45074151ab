/*
 * Binds the verify fragment's top bar, list and empty layout from the given view and nulls them
 * again on unbind.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class VerifyFragment_ViewBinding implements Unbinder {
  private VerifyFragment target;

  @UiThread
  public VerifyFragment_ViewBinding(VerifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
    // in its message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", MessageListView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyFragment target = this.target;
    // A second unbind fails loudly rather than doing nothing; nulling target first also drops the
    // binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mList = null;
    target.mLayoutEmpty = null;
  }
}
