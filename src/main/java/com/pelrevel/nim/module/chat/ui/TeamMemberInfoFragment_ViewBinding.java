/*
 * Fills a TeamMemberInfoFragment's view fields from views found by id in a source layout, and
 * attaches click listeners to the identity and mute rows; unbind undoes all of it. ButterKnife's
 * required lookups throw if an id is missing or the view has the wrong type, and the description
 * string is what that error shows. The binding keeps the fragment and the two clickable row views
 * so unbind can undo exactly what the constructor set up.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the member info screen. The identity and mute rows go through their own debounced listeners to onViewClicked.
 */
public class TeamMemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind reads a null here as a second call.
   */
  private TeamMemberInfoFragment target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View viewLayoutIdentity;

  private View viewLayoutMute;

  @UiThread
  public TeamMemberInfoFragment_ViewBinding(final TeamMemberInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNick'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvMuteState = Utils.findRequiredViewAsType(source, R.id.tv_mute_state, "field 'mTvMuteState'", TextView.class);
    // The view is found once, then cast for the field and kept for unbind, so the field and the
    // listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.layout_identity, "field 'mLayoutIdentity' and method 'onViewClicked'");
    target.mLayoutIdentity = Utils.castView(view, R.id.layout_identity, "field 'mLayoutIdentity'", LinearLayout.class);
    viewLayoutIdentity = view;
    view.setOnClickListener(new TeamMemberInfoBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_mute, "field 'mLayoutMute' and method 'onViewClicked'");
    target.mLayoutMute = Utils.castView(view, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
    viewLayoutMute = view;
    view.setOnClickListener(new TeamMemberInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberInfoFragment target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvNick = null;
    target.mTvIdentity = null;
    target.mTvMuteState = null;
    target.mLayoutIdentity = null;
    target.mLayoutMute = null;

    // Safe to dereference here because the constructor always assigned both row views before any
    // unbind.
    viewLayoutIdentity.setOnClickListener(null);
    viewLayoutIdentity = null;
    viewLayoutMute.setOnClickListener(null);
    viewLayoutMute = null;
  }
}
