/*
 * Fills the detail fragment's view fields from the inflated layout and hooks clicks on the edit
 * text; unbind releases them all and may run only once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the announcement detail: texts, picture list and the edit button, whose click goes to onViewClicked.
 */
public class AnnouncementDetailFragment_ViewBinding implements Unbinder {
  private AnnouncementDetailFragment target;

  private View viewTvEdit;

  @UiThread
  public AnnouncementDetailFragment_ViewBinding(final AnnouncementDetailFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException naming the quoted field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mListPic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
    // The edit view is looked up once and serves both as the mTvEdit field, via castView, and as
    // the click target; it is kept in viewTvEdit so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new AnnouncementDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mListPic = null;
    target.mTvEdit = null;

    // Removing the listener drops its references to this binding and the fragment.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
