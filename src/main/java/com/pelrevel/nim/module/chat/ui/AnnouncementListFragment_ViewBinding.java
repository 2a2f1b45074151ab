/*
 * Fills the list fragment's top bar, list, empty layout and add text from the inflated layout and
 * hooks clicks on the add text; unbind releases them, once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the announcement list: top bar, list, and the empty state with its add button.
 */
public class AnnouncementListFragment_ViewBinding implements Unbinder {
  private AnnouncementListFragment target;

  private View viewTvAdd;

  @UiThread
  public AnnouncementListFragment_ViewBinding(final AnnouncementListFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException naming the quoted field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    // One lookup serves both as the mTvAdd field, via castView, and as the click target, which is
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new AnnouncementListBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementListFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mList = null;
    target.mLayoutEmpty = null;
    target.mTvAdd = null;

    // Detaching drops the listener's references to this binding and the fragment.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
