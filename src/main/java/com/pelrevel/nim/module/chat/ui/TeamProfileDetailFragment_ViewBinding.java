/*
 * Binds the team profile detail fragment's views from its layout into its fields, and attaches a
 * separate click listener to each clickable view, each created with this binding and the fragment.
 * The constructor runs on the UI thread against the layout root. Any missing id fails at once with
 * the quoted field or method description. unbind nulls every fragment field set in the
 * constructor, detaches every listener, and can run only once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.NoScrollGridView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

public class TeamProfileDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and a null value marks the binding as already released.
   */
  private TeamProfileDetailFragment target;

  /**
   * Each View field below keeps one clickable view so that unbind can remove its listener. The
   * listeners hold the fragment, so if they stayed attached the views would keep the fragment
   * reachable.
   */
  private View viewIvPortrait;

  private View viewBtnOperation;

  private View viewTeamManageInfo;

  private View viewLlTeamCode;

  private View viewLayoutMore;

  private View viewLayoutTeamName;

  private View viewLayoutNickName;

  private View viewLayoutIntroduce;

  private View viewLayoutAnnouncement;

  private View viewLayoutNotification;

  private View viewLayoutAuthentication;

  private View viewLayoutInvite;

  private View viewLayoutInfoUpdate;

  private View viewLayoutInviteeAuthen;

  private View viewLayoutRecordOnline;

  private View viewLayoutRecordLocal;

  private View viewLayoutRecordClear;

  private View viewLayoutBg;

  private View viewLayoutQrcode;

  private View viewLayoutComplaints;

  /**
   * Views are looked up in layout order, and the first missing id throws, which leaves every later
   * field and listener unset.
   */
  @UiThread
  public TeamProfileDetailFragment_ViewBinding(final TeamProfileDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    // A view that is both a field and a click target is found untyped, cast into the fragment
    // field, stored for unbind and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onViewClicked'");
    target.mIvPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
    viewIvPortrait = view;
    // The portrait and every other click target each get an instance of their own listener class
    // rather than one shared listener.
    view.setOnClickListener(new TeamProfileDetailClickActionAlt(this, target));
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", NoScrollGridView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'mTvAnnouncement'", TextView.class);
    target.mTvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'mTvNotification'", TextView.class);
    target.mSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchTop'", UISwitchButton.class);
    target.mTvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'mTvAuthentication'", TextView.class);
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    target.mTvInfoUpdate = Utils.findRequiredViewAsType(source, R.id.tv_info_update, "field 'mTvInfoUpdate'", TextView.class);
    target.mTvInviteeAuthen = Utils.findRequiredViewAsType(source, R.id.tv_invitee_authen, "field 'mTvInviteeAuthen'", TextView.class);
    target.mLayoutManage = Utils.findRequiredViewAsType(source, R.id.layout_manage, "field 'mLayoutManage'", LinearLayout.class);
    // The operation button follows the same find, cast, store and listen sequence as the portrait.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
    target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
    viewBtnOperation = view;
    view.setOnClickListener(new TeamProfileDetailTapAction(this, target));
    target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'mLayoutAll'", ScrollView.class);
    target.mSwitchMute = Utils.findRequiredViewAsType(source, R.id.switch_mute, "field 'mSwitchMute'", UISwitchButton.class);
    // team_manage_info must be a RelativeLayout, and castView throws if the inflated view is of
    // another class.
    view = Utils.findRequiredView(source, R.id.team_manage_info, "field 'mTeamManageInfo' and method 'onViewClicked'");
    target.mTeamManageInfo = Utils.castView(view, R.id.team_manage_info, "field 'mTeamManageInfo'", RelativeLayout.class);
    viewTeamManageInfo = view;
    view.setOnClickListener(new TeamProfileDetailClickActionD(this, target));
    target.tv_team_info_manage = Utils.findRequiredViewAsType(source, R.id.tv_team_info_manage, "field 'tv_team_info_manage'", TextView.class);
    target.tv_team_introduce = Utils.findRequiredViewAsType(source, R.id.tv_team_introduce, "field 'tv_team_introduce'", TextView.class);
    // ll_team_code is the fourth and last view that is both a fragment field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_team_code, "field 'll_team_code' and method 'onViewClicked'");
    target.ll_team_code = Utils.castView(view, R.id.ll_team_code, "field 'll_team_code'", LinearLayout.class);
    viewLlTeamCode = view;
    view.setOnClickListener(new TeamProfileDetailClickListener2(this, target));
    target.tv_text_code = Utils.findRequiredViewAsType(source, R.id.tv_text_code, "field 'tv_text_code'", TextView.class);
    // From here on the views are click targets only. No fragment field receives them, the stored
    // View is their only reference, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_more, "method 'onViewClicked'");
    viewLayoutMore = view;
    view.setOnClickListener(new TeamProfileDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_team_name, "method 'onViewClicked'");
    viewLayoutTeamName = view;
    view.setOnClickListener(new TeamProfileDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "method 'onViewClicked'");
    viewLayoutNickName = view;
    view.setOnClickListener(new TeamProfileDetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.layout_introduce, "method 'onViewClicked'");
    viewLayoutIntroduce = view;
    view.setOnClickListener(new TeamProfileDetailClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.layout_announcement, "method 'onViewClicked'");
    viewLayoutAnnouncement = view;
    view.setOnClickListener(new TeamProfileDetailTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_notification, "method 'onViewClicked'");
    viewLayoutNotification = view;
    view.setOnClickListener(new TeamProfileDetailBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_authentication, "method 'onViewClicked'");
    viewLayoutAuthentication = view;
    view.setOnClickListener(new TeamProfileDetailViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_invite, "method 'onViewClicked'");
    viewLayoutInvite = view;
    view.setOnClickListener(new TeamProfileDetailButterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_info_update, "method 'onViewClicked'");
    viewLayoutInfoUpdate = view;
    view.setOnClickListener(new TeamProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_invitee_authen, "method 'onViewClicked'");
    viewLayoutInviteeAuthen = view;
    view.setOnClickListener(new TeamProfileDetailClickListener(this, target));
    // The three record rows (online, local and clear) each get a distinct listener class.
    view = Utils.findRequiredView(source, R.id.layout_record_online, "method 'onViewClicked'");
    viewLayoutRecordOnline = view;
    view.setOnClickListener(new TeamProfileRecordOnlineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_record_local, "method 'onViewClicked'");
    viewLayoutRecordLocal = view;
    view.setOnClickListener(new TeamProfileClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_record_clear, "method 'onViewClicked'");
    viewLayoutRecordClear = view;
    view.setOnClickListener(new TeamProfileRecordClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_bg, "method 'onViewClicked'");
    viewLayoutBg = view;
    view.setOnClickListener(new TeamProfileBgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_qrcode, "method 'onViewClicked'");
    viewLayoutQrcode = view;
    // After the QR code and complaints rows, every stored View has a listener. unbind relies on
    // this, because it calls setOnClickListener(null) on each one without a null check.
    view.setOnClickListener(new TeamProfileDetailClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.layout_complaints, "method 'onViewClicked'");
    viewLayoutComplaints = view;
    view.setOnClickListener(new TeamProfileDetailOnClickAction(this, target));
  }

  /**
   * Runs at most once after the constructor. Afterwards the fragment's view fields are null, so
   * the fragment must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamProfileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were assigned, including the four that are also click
    // targets.
    target.mTopBar = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvNum = null;
    target.mGridView = null;
    target.mTvTeamName = null;
    target.mTvNickName = null;
    target.mTvIntroduce = null;
    target.mTvAnnouncement = null;
    target.mTvNotification = null;
    target.mSwitchTop = null;
    target.mTvAuthentication = null;
    target.mTvInvite = null;
    target.mTvInfoUpdate = null;
    target.mTvInviteeAuthen = null;
    target.mLayoutManage = null;
    target.mBtnOperation = null;
    target.mLayoutAll = null;
    target.mSwitchMute = null;
    target.mTeamManageInfo = null;
    target.tv_team_info_manage = null;
    target.tv_team_introduce = null;
    target.ll_team_code = null;
    target.tv_text_code = null;

    // Each stored view has its listener removed and is then dropped, so the binding ends up
    // holding no views.
    viewIvPortrait.setOnClickListener(null);
    viewIvPortrait = null;
    viewBtnOperation.setOnClickListener(null);
    viewBtnOperation = null;
    viewTeamManageInfo.setOnClickListener(null);
    viewTeamManageInfo = null;
    viewLlTeamCode.setOnClickListener(null);
    viewLlTeamCode = null;
    viewLayoutMore.setOnClickListener(null);
    viewLayoutMore = null;
    viewLayoutTeamName.setOnClickListener(null);
    viewLayoutTeamName = null;
    viewLayoutNickName.setOnClickListener(null);
    viewLayoutNickName = null;
    viewLayoutIntroduce.setOnClickListener(null);
    viewLayoutIntroduce = null;
    viewLayoutAnnouncement.setOnClickListener(null);
    viewLayoutAnnouncement = null;
    viewLayoutNotification.setOnClickListener(null);
    viewLayoutNotification = null;
    viewLayoutAuthentication.setOnClickListener(null);
    viewLayoutAuthentication = null;
    viewLayoutInvite.setOnClickListener(null);
    viewLayoutInvite = null;
    viewLayoutInfoUpdate.setOnClickListener(null);
    viewLayoutInfoUpdate = null;
    viewLayoutInviteeAuthen.setOnClickListener(null);
    viewLayoutInviteeAuthen = null;
    viewLayoutRecordOnline.setOnClickListener(null);
    viewLayoutRecordOnline = null;
    viewLayoutRecordLocal.setOnClickListener(null);
    viewLayoutRecordLocal = null;
    viewLayoutRecordClear.setOnClickListener(null);
    viewLayoutRecordClear = null;
    viewLayoutBg.setOnClickListener(null);
    viewLayoutBg = null;
    viewLayoutQrcode.setOnClickListener(null);
    viewLayoutQrcode = null;
    // The last click target is detached here, after which no view in the layout still references
    // this binding or the fragment through these listeners.
    viewLayoutComplaints.setOnClickListener(null);
    viewLayoutComplaints = null;
  }
}
