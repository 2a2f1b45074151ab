/*
 * Binds the team management layout. It assigns the top bar, five switches, four function rows and
 * three text views to the fragment, and sets a click listener on eight rows. Each listener object
 * is built with this binding and the fragment. Every clicked row view is also kept in a field of
 * its own, so unbind can detach its listener after nulling the fragment's fields. unbind may run
 * only once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the team management screen. Every row click goes through its own debounced listener to onViewClicked.
 */
public class TeamManageInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private TeamManageInfoFragment target;

  /**
   * Each row view is kept here so unbind can remove its listener. Four of these rows are also
   * fragment fields; the other four exist only in this class.
   */
  private View viewLayoutAuthentication;

  private View viewLayoutInvite;

  private View viewLayoutInviteeAuthen;

  private View viewLayoutMemberManage;

  private View viewLayoutCustomerTeam;

  private View viewLayoutUrlTeam;

  private View viewLayoutTabSet;

  private View viewLayoutBoardSet;

  @UiThread
  public TeamManageInfoFragment_ViewBinding(final TeamManageInfoFragment target, View source) {
    this.target = target;

    // Reused for each row: the view is found, cast into the fragment field where one exists,
    // stored, and then given its listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSwitchMute = Utils.findRequiredViewAsType(source, R.id.switch_mute, "field 'mSwitchMute'", UISwitchButton.class);
    target.switch_mute_state = Utils.findRequiredViewAsType(source, R.id.switch_mute_state, "field 'switch_mute_state'", UISwitchButton.class);
    target.switch_url = Utils.findRequiredViewAsType(source, R.id.switch_url, "field 'switch_url'", UISwitchButton.class);
    target.switch_tab = Utils.findRequiredViewAsType(source, R.id.switch_tab, "field 'switch_tab'", UISwitchButton.class);
    target.switch_screen = Utils.findRequiredViewAsType(source, R.id.switch_screen, "field 'switch_screen'", UISwitchButton.class);
    // The description names both the field and the method, so the error for a missing id says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.layout_customer_team, "field 'layout_customer_team' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.layout_customer_team = Utils.castView(view, R.id.layout_customer_team, "field 'layout_customer_team'", LinearLayout.class);
    viewLayoutCustomerTeam = view;
    view.setOnClickListener(new TeamManageInfoBindClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.layout_url_team, "field 'layout_url_team' and method 'onViewClicked'");
    target.layout_url_team = Utils.castView(view, R.id.layout_url_team, "field 'layout_url_team'", LinearLayout.class);
    viewLayoutUrlTeam = view;
    view.setOnClickListener(new TeamManageInfoBindClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.layout_tab_set, "field 'layout_tab_set' and method 'onViewClicked'");
    target.layout_tab_set = Utils.castView(view, R.id.layout_tab_set, "field 'layout_tab_set'", LinearLayout.class);
    viewLayoutTabSet = view;
    // The listener class names do not follow the rows: the tab set row gets
    // TeamManageInfoViewClickAction, and the board set row gets TeamManageInfoBackClickAction.
    view.setOnClickListener(new TeamManageInfoViewClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.layout_board_set, "field 'layout_board_set' and method 'onViewClicked'");
    target.layout_board_set = Utils.castView(view, R.id.layout_board_set, "field 'layout_board_set'", LinearLayout.class);
    viewLayoutBoardSet = view;
    view.setOnClickListener(new TeamManageInfoBackClickAction(this, target));
    target.mTvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'mTvAuthentication'", TextView.class);
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    target.mTvInviteeAuthen = Utils.findRequiredViewAsType(source, R.id.tv_invitee_authen, "field 'mTvInviteeAuthen'", TextView.class);
    // The four rule and member rows have no fragment field; each is looked up only to take a
    // click.
    view = Utils.findRequiredView(source, R.id.layout_authentication, "method 'onViewClicked'");
    viewLayoutAuthentication = view;
    view.setOnClickListener(new TeamManageInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_invite, "method 'onViewClicked'");
    viewLayoutInvite = view;
    view.setOnClickListener(new TeamManageInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_invitee_authen, "method 'onViewClicked'");
    viewLayoutInviteeAuthen = view;
    view.setOnClickListener(new TeamManageInfoClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_member_manage, "method 'onViewClicked'");
    viewLayoutMemberManage = view;
    view.setOnClickListener(new TeamManageInfoClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManageInfoFragment target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first. Then each stored view drops its listener, so the
    // views no longer point at listeners that hold the fragment.
    target.mTopBar = null;
    target.mSwitchMute = null;
    target.switch_mute_state = null;
    target.switch_url = null;
    target.switch_tab = null;
    target.switch_screen = null;
    target.layout_customer_team = null;
    target.layout_url_team = null;
    target.layout_tab_set = null;
    target.layout_board_set = null;
    target.mTvAuthentication = null;
    target.mTvInvite = null;
    target.mTvInviteeAuthen = null;

    // All eight stored views were set in the constructor, so none of them is null at this point.
    viewLayoutAuthentication.setOnClickListener(null);
    viewLayoutAuthentication = null;
    viewLayoutInvite.setOnClickListener(null);
    viewLayoutInvite = null;
    viewLayoutInviteeAuthen.setOnClickListener(null);
    viewLayoutInviteeAuthen = null;
    viewLayoutMemberManage.setOnClickListener(null);
    viewLayoutMemberManage = null;
    viewLayoutCustomerTeam.setOnClickListener(null);
    viewLayoutCustomerTeam = null;
    viewLayoutUrlTeam.setOnClickListener(null);
    viewLayoutUrlTeam = null;
    viewLayoutTabSet.setOnClickListener(null);
    viewLayoutTabSet = null;
    viewLayoutBoardSet.setOnClickListener(null);
    viewLayoutBoardSet = null;
  }
}
