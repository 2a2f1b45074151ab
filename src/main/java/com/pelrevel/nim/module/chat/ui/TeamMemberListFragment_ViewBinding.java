/*
 * Binds the team member list fragment's views from the inflated layout into the fragment's fields,
 * and sends clicks on the clear icon to the fragment through a listener. unbind reverses both
 * steps. The constructor runs on the UI thread against the layout root, and unbind can run only
 * once after it, because a second call throws IllegalStateException.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class TeamMemberListFragment_ViewBinding implements Unbinder {
  private TeamMemberListFragment target;

  /**
   * Kept so that unbind can detach the click listener, which holds both this binding and the
   * fragment.
   */
  private View viewIvClear;

  @UiThread
  public TeamMemberListFragment_ViewBinding(final TeamMemberListFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The clear icon is first found untyped so that the same view can be cast into mIvClear and
    // then given the listener. If the id is missing, Butter Knife throws with this description in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new TeamMemberListClickAction(this, target));
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
    target.mLivIndex = Utils.findRequiredViewAsType(source, R.id.liv_index, "field 'mLivIndex'", LetterIndexView.class);
    target.mIvBackLetter = Utils.findRequiredViewAsType(source, R.id.img_hit_letter, "field 'mIvBackLetter'", ImageView.class);
    target.mTvLitterHit = Utils.findRequiredViewAsType(source, R.id.tv_hit_letter, "field 'mTvLitterHit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberListFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtContent = null;
    target.mIvClear = null;
    target.mList = null;
    target.mLivIndex = null;
    target.mIvBackLetter = null;
    target.mTvLitterHit = null;

    // Removing the listener drops the view's reference to the fragment, and it must happen before
    // viewIvClear is nulled.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
