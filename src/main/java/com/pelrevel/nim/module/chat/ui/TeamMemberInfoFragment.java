/*
 * Shows one team member and lets the viewer change that member's identity, mute or unmute them, or
 * remove them, within what canManage allows. initData reads the viewer's own member record from
 * the provider, fetches the target member, and asks the presenter for the server record that sets
 * immune. Identity changes go to TeamService addManagers or removeManagers. Muting opens
 * TeamMemberMuteFragment for a duration and sends the minutes to the server. The change flags
 * decide whether closePage returns RESULT_OK with a memberRemoved entry.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.TeamMemberInfoEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.ListDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.redpacket.view.TeamMemberInfoView;
import com.pelrevel.nim.team.presenter.TeamMemberPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One team member: name, team nickname, identity and mute state. The owner changes identities;
 * the owner and managers mute, unmute and remove ordinary members.
 */
public class TeamMemberInfoFragment extends MvpFragment<TeamMemberPresenter> implements TeamMemberInfoView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_IMMUNE_MODE = "KEY_IMMUNE_MODE";
    /**
     * Request code for the mute duration picker; onFragmentResult acts only on this code.
     */
    static final int REQUEST_MUTE = 2188;

    TopBar mTopBar;
    ImageView mIvPortrait;
    TextView mTvName;
    TextView mTvNick;
    TextView mTvIdentity;
    TextView mTvMuteState;
    LinearLayout mLayoutIdentity;
    LinearLayout mLayoutMute;

    String teamId = "";
    String account = "";
    /**
     * The member being shown. It is null until the fetch succeeds, and canManage stays false while
     * it is null.
     */
    TeamMember teamMember;
    /**
     * The viewer's own record, read from the provider in initData. While it is null, canManage
     * returns false and nothing can be managed.
     */
    TeamMember selfMember;
    /**
     * Set from the server: the member is marked immune.
     */
    boolean immune = false;
    /**
     * The identity row marks immune members instead of managers.
     */
    boolean immuneMode = false;
    /**
     * Set when an identity request starts. While it is true, the identity row ignores clicks.
     */
    boolean identityChanging = false;
    /**
     * If any of these three flags is set, closePage returns a result; only memberRemoved is put in
     * the bundle.
     */
    boolean identityUpdated = false;
    boolean memberChanged = false;
    boolean memberRemoved = false;

    public static TeamMemberInfoFragment newInstance(String teamId, String account) {
        return newInstance(teamId, account, false);
    }

    public static TeamMemberInfoFragment newInstance(String teamId, String account, boolean immuneMode) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        bundle.putString(KEY_ACCOUNT, account);
        bundle.putBoolean(KEY_IMMUNE_MODE, immuneMode);
        TeamMemberInfoFragment fragment = new TeamMemberInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_member_info;
    }

    @Override
    protected TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            account = getArguments().getString(KEY_ACCOUNT, "");
            immuneMode = getArguments().getBoolean(KEY_IMMUNE_MODE, false);
        }
        mTopBar.setTitle("群成员信息");
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamMemberInfoClickListener3(this));
        mTopBar.addRightTextButton("移出本群", R.id.topbar_item_right_text1).setOnClickListener(new TeamMemberInfoClickListener4(this));
        // Hidden until updateMemberInfo learns whether the member is muted.
        mTvMuteState.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        selfMember = NimUIKit.getTeamProvider().getTeamMember(teamId, GlobalState.getAccount());
        NimUIKit.getTeamProvider().fetchTeamMember(teamId, account, new TeamMemberInfoResultCallback(this));
        // Runs alongside the IM fetch. Its reply sets immune in showMemberInfo, so the identity
        // label may change twice.
        presenter.loadTeamMember(teamId, account);
    }

    /**
     * The viewer can never manage themselves. The owner may manage anyone but the owner, managers
     * included, while a manager may manage only normal members. For example, a manager viewing
     * another manager gets false, and a normal member viewing anyone gets false.
     */
    boolean canManage() {
        if (selfMember == null || teamMember == null || account.equals(GlobalState.getAccount())) {
            return false;
        }
        if (selfMember.getType() == TeamMemberType.Owner) {
            return teamMember.getType() != TeamMemberType.Owner;
        }
        return selfMember.getType() == TeamMemberType.Manager && teamMember.getType() == TeamMemberType.Normal;
    }

    void updateMemberInfo() {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        mTvName.setText(UserInfoHelper.getUserDisplayName(account));
        // An empty or null team nickname shows the placeholder text instead.
        mTvNick.setText(TextUtils.isEmpty(teamMember.getTeamNick()) ? "未设置" : teamMember.getTeamNick());
        mTvMuteState.setVisibility(teamMember.isMute() ? View.VISIBLE : View.GONE);
        // Without user info an empty string is loaded; placeholder and error are both the default
        // portrait, so that portrait is what shows.
        com.bumptech.glide.Glide.with(this).load(userInfo == null ? "" : userInfo.getAvatar()).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(mIvPortrait);
        refreshView();
    }

    void refreshView() {
        if (teamMember == null) {
            return;
        }
        // Owner takes precedence in both modes. In immune mode the label follows the server flag,
        // otherwise it follows the manager type. For example, an immune normal member reads as
        // immune in immune mode but as ordinary otherwise.
        if (teamMember.getType() == TeamMemberType.Owner) {
            mTvIdentity.setText("群主");
        } else if (immuneMode ? immune : teamMember.getType() == TeamMemberType.Manager) {
            mTvIdentity.setText(immuneMode ? "免死用户" : "管理员");
        } else {
            mTvIdentity.setText("普通成员");
        }
        // The remove button shows only while canManage holds, and it is re-evaluated each time
        // either record or the immune flag updates the view.
        mTopBar.findViewById(R.id.topbar_item_right_text1).setVisibility(canManage() ? View.VISIBLE : View.GONE);
    }

    boolean isMarked() {
        // Unlike refreshView, this does not check teamMember for null. Its only caller,
        // onViewClicked, reaches it after canManage, which needs a non-null teamMember.
        return immuneMode ? immune : teamMember.getType() == TeamMemberType.Manager;
    }

    void onViewClicked(View view) {
        if (!canManage()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.layout_identity) {
            // Only the owner changes identities, and never while a change is pending. Managers can
            // still use the mute row.
            if (selfMember.getType() != TeamMemberType.Owner || identityChanging) {
                return;
            }
            String label = immuneMode ? (isMarked() ? "取消免死用户" : "设为免死用户") : (isMarked() ? "取消管理员" : "设为管理员");
            // The listener is given !isMarked(), which is true when the offered action adds the
            // mark. For example, a normal member outside immune mode yields "设为管理员" and true.
            showOptions(Collections.singletonList(label), new TeamMemberActionClickListener(this, !isMarked()));
        } else if (id == R.id.layout_mute) {
            // A muted member is offered a single unmute option. Otherwise the duration picker
            // opens, and its answer arrives in onFragmentResult.
            if (teamMember.isMute()) {
                showOptions(Collections.singletonList("解除禁言"), new MuteMemberClickListener(this));
            } else {
                startForResult(TeamMemberMuteFragment.newInstance(), REQUEST_MUTE);
            }
        }
    }

    private void showOptions(List<String> labels, BaseQuickAdapter.OnItemClickListener listener) {
        ListDialog dialog = new ListDialog(getActivity());
        dialog.setItems("", labels, new OptionItemForwarder(listener));
        dialog.show();
    }

    /**
     * Makes the member a manager (or immune).
     */
    void onPrimaryItemClick() {
        // Set before the request, so the identity row ignores clicks while it is in flight.
        identityChanging = true;
        showLoading();
        NIMClient.getService(TeamService.class).addManagers(teamId, new ArrayList<>(Collections.singletonList(account)))
                .setCallback(new TeamMemberRequestCallback(this));
    }

    /**
     * Makes the member an ordinary one again.
     */
    void onSecondaryItemClick() {
        identityChanging = true;
        showLoading();
        // Uses TeamMemberInfoCallback, whereas onPrimaryItemClick uses TeamMemberRequestCallback.
        NIMClient.getService(TeamService.class).removeManagers(teamId, new ArrayList<>(Collections.singletonList(account)))
                .setCallback(new TeamMemberInfoCallback(this));
    }

    void onMoreClick() {
        // Checks canManage again, so the menu never opens on the viewer's own page or for a member
        // the viewer may not manage.
        if (canManage()) {
            showOptions(Collections.singletonList("移出本群"), new TeamMemberInfoItemClickListener(this));
        }
    }

    void onBackClick() {
        closePage();
    }

    void closePage() {
        // -1 is RESULT_OK. With no change recorded, the page closes without setting a result.
        if (memberChanged || memberRemoved || identityUpdated) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("memberRemoved", memberRemoved);
            setFragmentResult(-1, bundle);
        }
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Acts only on the mute picker's OK with data. A cancel or missing data leaves the member
        // unchanged.
        if (requestCode == REQUEST_MUTE && resultCode == -1 && data != null) {
            int minutes = data.getInt(TeamMemberMuteFragment.KEY_MINS, 0);
            // Zero or negative minutes send nothing, and a missing extra defaults to 0.
            if (minutes > 0) {
                RetrofitClient.getService().muteMember(teamId, account, minutes)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new TeamMemberMuteCallback(this));
            }
        }
    }

    @Override
    public void showMemberInfo(TeamMemberInfoEntity info) {
        // A null entity, or any state other than 1, means not immune.
        immune = info != null && info.getGroupUserState() == 1;
        refreshView();
    }

    /**
     * The server has let the member go; the IM team follows.
     */
    @Override
    public void showEmpty() {
        // The IM team removal follows the server's answer, and TeamMemberRemoveCallback handles
        // its result.
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new TeamMemberRemoveCallback(this));
    }

    @Override
    public void showRemoveMemberError(String errorMessage) {
        // Of the two error paths, only this one hides the loading indicator; showAddMemberError
        // leaves it as it is.
        hideLoading();
        showToast(errorMessage);
    }

    @Override
    public void showAddMemberError(String errorMessage) {
        showToast(errorMessage);
    }
}
