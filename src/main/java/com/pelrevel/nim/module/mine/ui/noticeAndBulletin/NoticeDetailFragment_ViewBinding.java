/*
 * Connects a NoticeDetailFragment to its inflated layout and stores the found views in the
 * fragment's fields; unbind nulls them and can run only once.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the notice detail: top bar, title, time and text.
 */
public class NoticeDetailFragment_ViewBinding implements Unbinder {
  private NoticeDetailFragment target;

  @UiThread
  public NoticeDetailFragment_ViewBinding(final NoticeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of another class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw in the check above.
    this.target = null;

    target.mTopBar = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
