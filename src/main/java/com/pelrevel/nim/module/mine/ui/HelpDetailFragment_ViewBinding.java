/*
 * Butter Knife binding for the help detail fragment. The constructor looks up six required views
 * in the source view by id and assigns them to the fragment's fields. unbind sets those fields
 * back to null. Binding must happen before the fields are used, and unbind may run only once.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class HelpDetailFragment_ViewBinding implements Unbinder {
  private HelpDetailFragment target;

  @UiThread
  public HelpDetailFragment_ViewBinding(HelpDetailFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is absent or the view is of another type;
    // the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HelpDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work on a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mScrollView = null;
    target.mTvTitle = null;
    target.mLayout = null;
    target.mLayoutError = null;
    target.mLayoutEmpty = null;
  }
}
