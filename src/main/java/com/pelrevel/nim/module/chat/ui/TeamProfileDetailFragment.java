/*
 * Shows one team's profile and lets members change its settings. initView reads the team id, wires
 * the listeners and registers three observers that onDestroyView unregisters; initData then reads
 * the pinned tag and starts fetching the team, its members and its oldest message. Team data
 * reaches updateTeamView through refreshTeamInfo and onTeamLoaded, and member data reaches
 * members, memberItems and selfMember through updateTeamMembers and refreshMembers. selfMember's
 * type decides through isManager and isOwner which rows and actions show. Clicks go into
 * onViewClicked, which dispatches by view id, and results return through onActivityResult and
 * onFragmentResult.
 */
package com.pelrevel.nim.module.chat.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.ui.base.BasePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.library.widget.NoScrollGridView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.contact.viewholder.ProfileMemberHolder;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.ActionSheetDialog;
import com.pelrevel.nim.dialog.ListDialog;
import com.pelrevel.nim.dialog.SeriousWarnDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.ui.EditMoreProfileFragment;
import com.pelrevel.nim.module.chat.adapter.TeamProfileAdapter;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;
import com.pelrevel.nim.module.mine.ui.ComplaintsFragment;
import com.pelrevel.nim.net.RetrofitClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Team profile: header, member grid, the team's settings rows, and quit or dismiss at the bottom.
 * Owners and managers see the management rows and may edit; the owner dismisses instead of quitting.
 */
public class TeamProfileDetailFragment extends MvpFragment implements TAdapterDelegate, TeamMemberHolder.TeamMemberHolderEventListener {
    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    /**
     * REQUEST_ADD_MEMBER and REQUEST_EDIT_INFO come back through onFragmentResult, and
     * REQUEST_AVATAR through onActivityResult from the photo picker; they must stay distinct.
     */
    static final int REQUEST_ADD_MEMBER = 2184;
    static final int REQUEST_EDIT_INFO = 2185;
    static final int REQUEST_AVATAR = 2186;
    /**
     * The grid shows at most this many members; the rest are under "more".
     */
    private static final int GRID_MEMBERS = 15;

    /**
     * Each list is both the option order shown in a dialog and the lookup that turns a team's
     * setting back into its label, so a dialog's item index and the displayed label come from the
     * same list.
     */
    static final List<String> NOTIFY_LABELS = Arrays.asList(TeamHelper.NOTIFY_ALL, TeamHelper.NOTIFY_MANAGER, TeamHelper.NOTIFY_MUTE);
    static final List<String> VERIFY_LABELS = Arrays.asList(TeamHelper.VERIFY_FREE, TeamHelper.VERIFY_APPLY, TeamHelper.VERIFY_PRIVATE);
    static final List<String> INVITE_LABELS = Arrays.asList(TeamHelper.INVITE_MANAGER, TeamHelper.INVITE_ALL);
    static final List<String> UPDATE_LABELS = Arrays.asList(TeamHelper.UPDATE_MANAGER, TeamHelper.UPDATE_ALL);
    static final List<String> BE_INVITE_LABELS = Arrays.asList(TeamHelper.BE_INVITE_NEED_AUTH, TeamHelper.BE_INVITE_NO_AUTH);

    TopBar mTopBar;
    RoundedImageView mIvPortrait;
    TextView mTvName;
    TextView mTvDes;
    TextView mTvNum;
    NoScrollGridView mGridView;
    TextView mTvTeamName;
    TextView mTvNickName;
    TextView mTvIntroduce;
    TextView mTvAnnouncement;
    TextView mTvNotification;
    UISwitchButton mSwitchTop;
    TextView mTvAuthentication;
    TextView mTvInvite;
    TextView mTvInfoUpdate;
    TextView mTvInviteeAuthen;
    LinearLayout mLayoutManage;
    Button mBtnOperation;
    ScrollView mLayoutAll;
    UISwitchButton mSwitchMute;
    RelativeLayout mTeamManageInfo;
    TextView tv_team_info_manage;
    TextView tv_team_introduce;
    LinearLayout ll_team_code;
    TextView tv_text_code;

    /**
     * Stays empty when no arguments were set; every fetch and service call below uses it.
     */
    String teamId = "";
    /**
     * Null until fetchTeamById answers; updateTeamView does nothing while it is null.
     */
    Team team;
    /**
     * This account's entry in members, or null when absent; while null, both isOwner and isManager
     * return false, so the management rows stay hidden until members load.
     */
    TeamMember selfMember;
    /**
     * The cached member list: refreshMembers only appends accounts not already present, and
     * removeMember takes entries out by account.
     */
    final List<TeamMember> members = new ArrayList<>();
    /**
     * The grid rows built from members: at most GRID_MEMBERS normal items, then ADD, then DELETE
     * for owners and managers.
     */
    final List<TeamMemberAdapter.TeamMemberItem> memberItems = new ArrayList<>();
    TeamProfileAdapter memberAdapter;
    /**
     * Filled by FirstMessageCallback with the team's oldest message.
     */
    final IMMessage[] firstMessage = new IMMessage[1];
    /**
     * Local path of an avatar being uploaded; cleared when the upload ends.
     */
    String pendingIcon;
    /**
     * An extra account the contact picker leaves out besides the signed-in one.
     */
    String excludedAccount = "";
    /**
     * One round of removals: onTeamMemberDelete raises requestCount per request, and updateCount
     * reports and resets all three counters once completedCount reaches requestCount.
     */
    int requestCount = 0;
    int successCount = 0;
    int completedCount = 0;
    boolean updated = false;
    /**
     * Shown only to owners and managers by updatePermissionViews.
     */
    private Button mBtnDone;
    /**
     * Held in fields so the same instances registered in initView can be unregistered in
     * onDestroyView.
     */
    private final TeamDataObserver teamDataObserver = new TeamDataObserver(this);
    private final TeamMemberChangeObserver memberObserver = new TeamMemberChangeObserver(this);
    private final TeamProfileUserInfoObserver userInfoObserver = new TeamProfileUserInfoObserver(this);

    public static TeamProfileDetailFragment newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        TeamProfileDetailFragment fragment = new TeamProfileDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_profile_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the page calls the SDK services directly.
        return null;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Without arguments the id stays empty.
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
        mTopBar.setTitle("群聊信息");
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamProfileClickListener3(this));
        // Hidden until updatePermissionViews finds this account is owner or manager.
        mBtnDone = mTopBar.addRightTextButton("完成", R.id.topbar_item_right_text1);
        mBtnDone.setOnClickListener(new TeamProfileFooterClickListener(this));
        mBtnDone.setVisibility(View.GONE);
        mTvNum.setOnClickListener(new TeamProfileHeaderClickListener(this));
        // The adapter is given memberItems itself, so refreshMembers edits that same list and then
        // notifies the adapter.
        memberAdapter = new TeamProfileAdapter(getActivity(), memberItems, this, this);
        mGridView.setAdapter(memberAdapter);
        mGridView.setOnScrollListener(new TeamProfileScrollListener(this));
        mSwitchTop.setOnCheckedChangeListener(new RecentTagSwitchListener(this));
        mSwitchMute.setOnSwitchClickListener(new TeamMuteSwitchListener(this));
        // The team code row shows the raw team id, which the copy action also uses.
        tv_text_code.setText(teamId);
        // true registers; the matching calls with false in onDestroyView must be kept in pairs
        // with these.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, true);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, true);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    @Override
    protected void initData() {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(teamId, SessionTypeEnum.Team);
        // Bit 0 of the recent contact's tag drives the top switch: a tag of 3 turns it on, 2 turns
        // it off, and no recent contact leaves it off.
        mSwitchTop.setChecked(recent != null && (recent.getTag() & 1L) != 0, false);
        // The team, member and first-message requests are all asynchronous and may answer in any
        // order, which is why updateTeamView and refreshMembers each redraw the permission views.
        refreshTeamInfo();
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new TeamMembersLoadCallback(this));
        // Anchoring an empty message at time 0 and querying toward newer messages with a limit of
        // 1 returns the team's oldest stored message.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0),
                QueryDirectionEnum.QUERY_NEW, 1, true).setCallback(new FirstMessageCallback(this));
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no observer callback touches views that are being torn
        // down.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, false);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, false);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        super.onDestroyView();
    }

    void refreshTeamInfo() {
        // The callback holds this fragment and answers through onTeamLoaded or onGetTeamFailed.
        NimUIKit.getTeamProvider().fetchTeamById(teamId, new TeamProfileResultCallback(this));
    }

    /**
     * Static helpers take the fragment so callbacks can call them; onTeamLoaded stores the team
     * and redraws.
     */
    static void onTeamLoaded(TeamProfileDetailFragment fragment, Team team) {
        fragment.team = team;
        fragment.updateTeamView();
    }

    /**
     * Stores without redrawing; the new data shows at the next updateTeamView.
     */
    static void setTeam(TeamProfileDetailFragment fragment, Team team) {
        fragment.team = team;
    }

    /**
     * Without team data the page can't work, so it shows a toast and leaves.
     */
    void onGetTeamFailed() {
        showToast("获取群信息失败");
        pop();
    }

    boolean isOwner() {
        // Owner only; isManager below also counts the owner.
        return selfMember != null && selfMember.getType() == TeamMemberType.Owner;
    }

    boolean isManager() {
        return selfMember != null && (selfMember.getType() == TeamMemberType.Owner || selfMember.getType() == TeamMemberType.Manager);
    }

    void updateTeamView() {
        // Returns when the team hasn't arrived yet or the views aren't bound, since mTvName is
        // null then.
        if (team == null || mTvName == null) {
            return;
        }
        mTvName.setText(team.getName());
        mTvTeamName.setText(team.getName());
        // The description row shows the team id after the "群号：" prefix.
        mTvDes.setText("群号：" + team.getId());
        mTvIntroduce.setText(team.getIntroduce());
        tv_team_introduce.setText(TextUtils.isEmpty(team.getIntroduce()) ? "暂无群介绍" : team.getIntroduce());
        mTvAnnouncement.setText(team.getAnnouncement());
        // Uses the server's member count here; refreshMembers later writes members.size() into the
        // same view, so whichever runs last decides the number.
        mTvNum.setText("全部群成员(" + team.getMemberCount() + ")");
        // A missing or failing icon falls back to the default portrait.
        com.bumptech.glide.Glide.with(this).load(team.getIcon()).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(mIvPortrait);
        mSwitchMute.setChecked(team.isAllMute(), false);
        // Each helper sets its label from the team's value; a value that matches no label leaves
        // the text as it was.
        updateNotifyType(this, team.getMessageNotifyType());
        updateVerifyType(this, team.getVerifyType());
        setInviteMode(this, team.getTeamInviteMode());
        setUpdateMode(this, team.getTeamUpdateMode());
        updateBeInviteMode(team.getTeamBeInviteMode());
        // Last, so the rows reflect the selfMember known at this moment.
        updatePermissionViews();
    }

    private void updatePermissionViews() {
        boolean manager = isManager();
        // Management rows and the done button share one rule: visible only to owner or manager.
        mLayoutManage.setVisibility(manager ? View.VISIBLE : View.GONE);
        mTeamManageInfo.setVisibility(manager ? View.VISIBLE : View.GONE);
        mBtnDone.setVisibility(manager ? View.VISIBLE : View.GONE);
        tv_team_info_manage.setText(isOwner() ? "群主管理" : "管理员管理");
        // The owner gets dismiss and everyone else gets quit; onViewClicked makes the same choice
        // when the button is pressed.
        mBtnOperation.setText(isOwner() ? "解散群聊" : "退出群聊");
        if (selfMember != null) {
            // An empty team nickname shows "未设置"; the row isn't touched until selfMember is known.
            mTvNickName.setText(TextUtils.isEmpty(selfMember.getTeamNick()) ? "未设置" : selfMember.getTeamNick());
        }
    }

    static void updateNotifyType(TeamProfileDetailFragment fragment, TeamMessageNotifyTypeEnum type) {
        // The loop doesn't stop at a match; with distinct mappings at most one label is set.
        for (String label : NOTIFY_LABELS) {
            if (TeamHelper.getNotifyType(label) == type) {
                fragment.mTvNotification.setText(label);
            }
        }
    }

    static void updateVerifyType(TeamProfileDetailFragment fragment, VerifyTypeEnum type) {
        for (String label : VERIFY_LABELS) {
            if (TeamHelper.getVerifyTypeEnum(label) == type) {
                fragment.mTvAuthentication.setText(label);
            }
        }
    }

    static void setInviteMode(TeamProfileDetailFragment fragment, TeamInviteModeEnum mode) {
        for (String label : INVITE_LABELS) {
            if (TeamHelper.getInviteModeEnum(label) == mode) {
                fragment.mTvInvite.setText(label);
            }
        }
    }

    static void setUpdateMode(TeamProfileDetailFragment fragment, TeamUpdateModeEnum mode) {
        for (String label : UPDATE_LABELS) {
            if (TeamHelper.getUpdateModeEnum(label) == mode) {
                fragment.mTvInfoUpdate.setText(label);
            }
        }
    }

    void updateBeInviteMode(TeamBeInviteModeEnum mode) {
        for (String label : BE_INVITE_LABELS) {
            if (TeamHelper.getBeInvitedModeEnum(label) == mode) {
                mTvInviteeAuthen.setText(label);
            }
        }
    }

    void updateTeamMembers(List<TeamMember> list) {
        // Replaces the whole cache, then refreshes with an empty list only to rebuild the grid and
        // permissions.
        members.clear();
        members.addAll(list);
        refreshMembers(new ArrayList<TeamMember>(), false);
    }

    /**
     * Adds to the cached members those of list not yet there, then redraws the grid, the count and
     * what depends on this account's own member entry.
     */
    void refreshMembers(List<TeamMember> list, boolean added) {
        for (TeamMember member : list) {
            // Only members of this team whose account isn't cached yet are added, so a repeated
            // change adds no duplicates.
            if (member.getTid().equals(teamId) && indexOf(member.getAccount()) < 0) {
                members.add(member);
            }
        }
        // Recomputed on every refresh; null when the signed-in account isn't in the list.
        int self = indexOf(GlobalState.getAccount());
        selfMember = self < 0 ? null : members.get(self);
        memberItems.clear();
        for (TeamMember member : members) {
            // With 20 members, members 0 to 14 are added and the loop stops, then ADD (and DELETE
            // for managers) follow, giving 16 or 17 grid items.
            if (memberItems.size() >= GRID_MEMBERS) {
                break;
            }
            memberItems.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId, member.getAccount()));
        }
        memberItems.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, teamId, null));
        // Only owners and managers get the DELETE tile.
        if (isManager()) {
            memberItems.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.DELETE, teamId, null));
        }
        // Counts the cached list, which may differ from the server's member count set in
        // updateTeamView.
        mTvNum.setText("全部群成员(" + members.size() + ")");
        // Notifies after memberItems is rebuilt, because the adapter reads that list directly.
        memberAdapter.notifyDataSetChanged();
        // Run after selfMember is updated so the rows match the new role.
        updatePermissionViews();
    }

    /**
     * Linear scan by account; returns -1 when no member matches.
     */
    private int indexOf(String account) {
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAccount().equals(account)) {
                return i;
            }
        }
        return -1;
    }

    void removeMember(String account) {
        // An account not in the cache is ignored and nothing is redrawn.
        int index = indexOf(account);
        if (index >= 0) {
            members.remove(index);
            refreshMembers(new ArrayList<TeamMember>(), false);
        }
    }

    /**
     * Called as each removal of a delete round ends; once all have ended the round is reported.
     */
    void updateCount() {
        // Waits while replies are still due: with 3 removals sent and 2 completed, nothing is
        // shown yet.
        if (completedCount < requestCount) {
            return;
        }
        hideLoading();
        // Any failure makes the whole round report failure; one of three failing shows the failure
        // toast.
        if (successCount < requestCount) {
            showToast("移除失败,请稍后再试～");
        } else {
            showToast("移除成功");
        }
        // Reset so the next round counts from zero.
        requestCount = 0;
        successCount = 0;
        completedCount = 0;
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type, and viewHolderAtPosition always returns ProfileMemberHolder.
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return ProfileMemberHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        // Every position reports false.
        return false;
    }

    @Override
    public void onHeadImageViewClick(String account) {
        // Opens the info page for the tapped member in this team.
        start(TeamMemberInfoFragment.newInstance(teamId, account));
    }

    @Override
    public void onTeamMemberDelete(TeamMember member) {
        // Removing yourself is refused before any request is sent, so the counters stay untouched.
        if (member.getAccount().equals(GlobalState.getAccount())) {
            showToast("不能移除自己");
            return;
        }
        // Each removal raises requestCount; the loading view stays up until updateCount sees every
        // reply.
        showLoading();
        requestCount++;
        NIMClient.getService(TeamService.class).removeMember(teamId, member.getAccount()).setCallback(new TeamProfileCountCallback(this));
    }

    @Override
    public void onAddMember() {
        // The ADD tile opens the same invite picker as onHeaderClick.
        onHeaderClick();
    }

    /**
     * Opens the contact picker to invite members.
     */
    void onHeaderClick() {
        ContactSelectFragment.SelectorOptions options = new ContactSelectFragment.SelectorOptions();
        options.title = "邀请成员";
        options.itemFilter = new TeamProfileContactFilter(this);
        // The picked accounts come back through onFragmentResult under REQUEST_ADD_MEMBER.
        startForResult(ContactSelectFragment.newInstance(options), REQUEST_ADD_MEMBER);
    }

    /**
     * Leaves the grid's delete mode.
     */
    void onFooterClick() {
        memberAdapter.setMode(TeamMemberAdapter.Mode.NORMAL);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_portrait) {
            // For anyone who isn't owner or manager, portrait taps do nothing.
            if (!isManager()) {
                return;
            }
            ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
            dialog.setTitle("更换群头像");
            dialog.setOnClickListeners(new TeamAvatarCameraClickListener(this), new TeamAvatarAlbumClickListener(this));
            dialog.show();
        } else if (id == R.id.btn_operation) {
            // The loading view goes up before the asynchronous call; both callbacks receive this
            // fragment.
            showLoading();
            // The owner dismisses the team, while managers and members quit it.
            if (isOwner()) {
                NIMClient.getService(TeamService.class).dismissTeam(teamId).setCallback(new DismissTeamCallback(this));
            } else {
                NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new QuitTeamCallback(this));
            }
        } else if (id == R.id.team_manage_info) {
            start(TeamManageInfoFragment.newInstance(teamId));
        } else if (id == R.id.ll_team_code || id == R.id.layout_qrcode) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the team id as plain text with the label "team".
            clipboard.setPrimaryClip(ClipData.newPlainText("team", teamId));
            showToast("群号已复制");
        } else if (id == R.id.layout_more) {
            start(TeamMemberListFragment.newInstance(teamId));
        } else if (id == R.id.layout_team_name) {
            // The edit result returns as REQUEST_EDIT_INFO and triggers the server update in
            // onFragmentResult.
            startForResult(TeamInfoChangeEditFragment.newInstance(teamId), REQUEST_EDIT_INFO);
        } else if (id == R.id.layout_introduce) {
            // With no team loaded yet the editor opens with an empty introduction.
            start(EditIntroduceFragment.newInstance(teamId, team == null ? "" : team.getIntroduce()));
        } else if (id == R.id.layout_nick_name) {
            // Passes an empty nickname when this account's member entry isn't known yet.
            start(EditMoreProfileFragment.newInstance(teamId, 1, selfMember == null ? "" : selfMember.getTeamNick()));
        } else if (id == R.id.layout_announcement) {
            // The announcement page receives whether this account is owner or manager.
            start(AnnouncementListFragment.newInstance(teamId, isManager()));
        } else if (id == R.id.layout_notification) {
            // The notification listener is exempt from the manager check in showOptions, so any
            // member can open these choices.
            showOptions("消息提醒", NOTIFY_LABELS, new TeamProfileMuteItemClickListener(this, NOTIFY_LABELS));
        } else if (id == R.id.layout_authentication) {
            showOptions("身份验证", VERIFY_LABELS, new TeamVerifyTypeItemClickListener(this, VERIFY_LABELS));
        } else if (id == R.id.layout_invite) {
            showOptions("邀请他人权限", INVITE_LABELS, new InviteModeItemClickListener2(this, INVITE_LABELS));
        } else if (id == R.id.layout_info_update) {
            showOptions("群资料修改权限", UPDATE_LABELS, new TeamUpdateModeItemClickListener(this, UPDATE_LABELS));
        } else if (id == R.id.layout_invitee_authen) {
            showOptions("被邀请人身份验证", BE_INVITE_LABELS, new BeInviteModeItemClickListener2(this, BE_INVITE_LABELS));
        } else if (id == R.id.layout_record_online) {
            start(RoamingHistoryFragment.newInstance(teamId, SessionTypeEnum.Team));
        } else if (id == R.id.layout_record_local) {
            start(SearchHistoryFragment.newInstance(teamId, SessionTypeEnum.Team));
        } else if (id == R.id.layout_record_clear) {
            SeriousWarnDialog dialog = new SeriousWarnDialog(getActivity());
            dialog.setTexts("清空聊天记录", "确定清空本群的聊天记录吗？", "取消", "清空");
            // The clear action runs from the dialog's dismiss listener.
            dialog.setOnDismissListener(new ClearHistoryConfirmListener(this));
            dialog.show();
        } else if (id == R.id.layout_bg) {
            start(ChatBgFragment.newInstance(teamId, SessionTypeEnum.Team));
        } else if (id == R.id.layout_complaints) {
            start(ComplaintsFragment.newInstance());
        }
    }

    private void showOptions(String title, List<String> labels, BaseQuickAdapter.OnItemClickListener listener) {
        // Non-managers get a toast instead of the dialog, except for the notification choices; a
        // null listener also passes this check.
        if (!isManager() && listener != null && !(listener instanceof TeamProfileMuteItemClickListener)) {
            showToast("仅群主和管理员可修改");
            return;
        }
        ListDialog dialog = new ListDialog(getActivity());
        // The forwarder passes the dialog's item clicks on to the given listener.
        dialog.setItems(title, labels, new OptionItemForwarder(listener));
        dialog.show();
    }

    /**
     * Deletes the message read before the history is cleared, so it is gone from the roaming
     * history as well.
     */
    static void deleteMessage(TeamProfileDetailFragment fragment, IMMessage message) {
        // A null message is skipped, so a team with no stored messages deletes nothing here.
        if (message != null) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        }
    }

    void requestCameraPermission() {
        // The observer opens the camera picker after the permission result.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new CameraPermissionObserver(this));
    }

    void requestAlbumPermission() {
        // The album needs storage read access; its observer opens the album picker.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new AlbumPermissionObserver(this));
    }

    void openCamera() {
        // Goes straight into the camera for a single photo, with dark bars; the result returns
        // under REQUEST_AVATAR.
        PhotoSelector.builder().setShowCamera(false).setStartCamera(true).setSingle(true).setGridColumnCount(3)
                .setMaterialDesign(false).setToolBarColor(Color.rgb(29, 34, 38)).setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38)).start(this, REQUEST_AVATAR);
    }

    void openAlbum() {
        // Same settings as openCamera but without going straight into the camera, so the user
        // picks from the album.
        PhotoSelector.builder().setShowCamera(false).setSingle(true).setGridColumnCount(3)
                .setMaterialDesign(false).setToolBarColor(Color.rgb(29, 34, 38)).setBottomBarColor(Color.rgb(29, 34, 38))
                .setStatusBarColor(Color.rgb(29, 34, 38)).start(this, REQUEST_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; cancelled picks, other requests and missing data stop here after super.
        if (requestCode != REQUEST_AVATAR || resultCode != -1 || data == null) {
            return;
        }
        // The picker returns paths under "select_result"; only the first path is used.
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Stored before the upload so the upload callback can find the local file.
        pendingIcon = paths.get(0);
        showLoading();
        // Uploaded with the image/jpeg type whatever the file's real format.
        NIMClient.getService(NosService.class).upload(new File(pendingIcon), "image/jpeg").setCallback(new TeamAvatarUploadCallback(this));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results with code -1 are handled; anything else is ignored.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == REQUEST_EDIT_INFO) {
            // The server keeps a record of the edit; its reply reloads the team.
            Team edited = NimUIKit.getTeamProvider().getTeamById(teamId);
            // A team missing from the local cache sends an empty name; the request is tied to the
            // fragment's lifecycle through bindToLifecycle.
            RetrofitClient.getService().updateTeamInfo(teamId, edited == null ? "" : edited.getName(), "name")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new TeamProfileSetCallback(this));
        } else if (requestCode == REQUEST_ADD_MEMBER && data != null) {
            // A missing or empty account list sends nothing and shows no loading view.
            ArrayList<String> accounts = data.getStringArrayList("RESULT_DATA");
            if (accounts != null && !accounts.isEmpty()) {
                showLoading();
                // All picked accounts go in one addMembers call.
                NIMClient.getService(TeamService.class).addMembers(teamId, accounts).setCallback(new InviteResultCallback(this));
            }
        }
    }

    void onTeamDismissed() {
        // Dismissal leaves the team's screens the same way as quitting.
        closePage();
    }

    /**
     * Leaves the team's screens after quitting, dismissing or removal: back past the team chat.
     */
    void closePage() {
        popTo(TeamChatFragment.class, true);
    }

    void closeFragment() {
        // Pops only this page, unlike closePage.
        pop();
    }
}
