/*
 * Finds the four views of the announcement editor in the inflated layout and writes them into the
 * fragment's package-visible fields. unbind nulls those fields again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the announcement editor: top bar, title and text fields and the picture list.
 */
public class EditAnnouncementFragment_ViewBinding implements Unbinder {
  private EditAnnouncementFragment target;

  @UiThread
  public EditAnnouncementFragment_ViewBinding(final EditAnnouncementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, so the layout
    // must contain all four ids.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", TopBar.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'mEdTitle'", EditText.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEdContent'", EditText.class);
    target.mListPic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAnnouncementFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields so this binding no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTop = null;
    target.mEdTitle = null;
    target.mEdContent = null;
    target.mListPic = null;
  }
}
