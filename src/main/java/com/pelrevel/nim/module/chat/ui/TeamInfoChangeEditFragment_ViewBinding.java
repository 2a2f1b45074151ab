/*
 * Looks up the top bar and the two edit fields in the inflated layout and assigns them to the
 * fragment's package-private fields. unbind clears those fields again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the team info editor: the top bar and the name and introduction fields.
 */
public class TeamInfoChangeEditFragment_ViewBinding implements Unbinder {
  private TeamInfoChangeEditFragment target;

  @UiThread
  public TeamInfoChangeEditFragment_ViewBinding(final TeamInfoChangeEditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'editText'", EditText.class);
    target.et_content_introduce = Utils.findRequiredViewAsType(source, R.id.et_content_introduce, "field 'et_content_introduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoChangeEditFragment target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.mTopBar = null;
    target.editText = null;
    target.et_content_introduce = null;
  }
}
