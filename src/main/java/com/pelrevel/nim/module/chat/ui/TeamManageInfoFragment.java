/*
 * Shows and changes a team's admin settings: mute all, the verification and invite rules, and four
 * server-side functions (customer, link, tab, white board), each with a switch and an edit row.
 * initView wires the switches and registers team and member observers, and onDestroyView
 * unregisters them. initData loads the IM team through the UIKit provider and the function states
 * through the presenter. Team data flows into updateTeamInfo, and function states flow into
 * showFunctionState and then refreshManageState. Each switch change is a Retrofit call whose
 * callback is given the requested state.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.api.result.entity.StateEnableEntity;
import com.pelrevel.nim.api.result.entity.TeamFunctionStateEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.ListDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.redpacket.view.TeamFunctionStateView;
import com.pelrevel.nim.team.presenter.TeamFunctionPresenter;

import java.util.List;

/**
 * Team management for the owner and managers: mute all, joining rules, and the team's customer,
 * link, tab and white board functions with the rows that edit each.
 */
public class TeamManageInfoFragment extends MvpFragment<TeamFunctionPresenter> implements TeamFunctionStateView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    TopBar mTopBar;
    UISwitchButton mSwitchMute;
    UISwitchButton switch_mute_state;
    UISwitchButton switch_url;
    UISwitchButton switch_tab;
    UISwitchButton switch_screen;
    LinearLayout layout_customer_team;
    LinearLayout layout_url_team;
    LinearLayout layout_tab_set;
    LinearLayout layout_board_set;
    TextView mTvAuthentication;
    TextView mTvInvite;
    TextView mTvInviteeAuthen;

    /**
     * Stays empty when the fragment was created without arguments. Both loads in initData use it.
     */
    String teamId = "";
    /**
     * Holds the latest team passed to updateTeamInfo and is null until the first load succeeds.
     */
    Team team;
    /**
     * The four flags store the server's function states as last reported to showFunctionState.
     * refreshManageState draws from its arguments, not from these fields.
     */
    boolean customerTeamOpen = false;
    boolean urlTeamOpen = false;
    boolean tabSetEnabled = false;
    boolean screenOpen = false;
    /**
     * Kept in final fields so that onDestroyView unregisters the same instances that initView
     * registered. A fresh object there would leave these attached.
     */
    private final TeamManageDataObserver teamObserver = new TeamManageDataObserver(this);
    private final TeamManageMemberObserver memberObserver = new TeamManageMemberObserver(this);

    public static TeamManageInfoFragment newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        TeamManageInfoFragment fragment = new TeamManageInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_manage_info;
    }

    @Override
    protected TeamFunctionPresenter createPresenter() {
        return new TeamFunctionPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
        mTopBar.setTitle("群管理");
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamManageClickListener(this));
        mSwitchMute.setOnSwitchClickListener(new TeamManageMuteSwitchListener(this));
        switch_mute_state.setOnSwitchClickListener(new TeamManageMuteStateListener(this));
        switch_url.setOnSwitchClickListener(new TeamManageUrlSwitchListener(this));
        switch_tab.setOnSwitchClickListener(new TeamManageTabSwitchListener(this));
        switch_screen.setOnSwitchClickListener(new TeamManageScreenSwitchListener(this));
        // Starts with all four switches off and every edit row hidden until showFunctionState
        // reports the server state.
        refreshManageState(false, false, false, false);
        // The second argument true registers; onDestroyView passes false with the same observers.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, true);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, true);
    }

    @Override
    protected void initData() {
        NimUIKit.getTeamProvider().fetchTeamById(teamId, new TeamInfoResultCallback(this));
        // The two loads run independently and fill different views, so either may finish first.
        presenter.loadTeamFunctionState(teamId);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView so that no team change is delivered once the
        // views are gone.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, false);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, false);
        super.onDestroyView();
    }

    /**
     * Static entry point that does the same as calling updateTeamInfo on the fragment.
     */
    static void onTeamLoaded(TeamManageInfoFragment fragment, Team team) {
        fragment.updateTeamInfo(team);
    }

    void updateTeamInfo(Team team) {
        this.team = team;
        mSwitchMute.setChecked(team.isAllMute(), false);
        updateVerifyType(this, team.getVerifyType());
        updateInviteMode(this, team.getTeamInviteMode());
        updateBeInviteMode(this, team.getTeamBeInviteMode());
    }

    void onGetTeamFailed() {
        showToast("获取群信息失败");
        closeFragment();
    }

    /**
     * Checks every label and sets the one whose enum equals type. If none matches, the text keeps
     * its previous value; if several match, the last one wins.
     */
    static void updateVerifyType(TeamManageInfoFragment fragment, VerifyTypeEnum type) {
        for (String label : TeamProfileDetailFragment.VERIFY_LABELS) {
            if (TeamHelper.getVerifyTypeEnum(label) == type) {
                fragment.mTvAuthentication.setText(label);
            }
        }
    }

    /**
     * Uses the same label lookup as updateVerifyType, over the invite labels.
     */
    static void updateInviteMode(TeamManageInfoFragment fragment, TeamInviteModeEnum mode) {
        for (String label : TeamProfileDetailFragment.INVITE_LABELS) {
            if (TeamHelper.getInviteModeEnum(label) == mode) {
                fragment.mTvInvite.setText(label);
            }
        }
    }

    /**
     * Uses the same lookup again, over the be-invited labels.
     */
    static void updateBeInviteMode(TeamManageInfoFragment fragment, TeamBeInviteModeEnum mode) {
        for (String label : TeamProfileDetailFragment.BE_INVITE_LABELS) {
            if (TeamHelper.getBeInvitedModeEnum(label) == mode) {
                fragment.mTvInviteeAuthen.setText(label);
            }
        }
    }

    /**
     * Shows each function's switch and, while it is on, the row that edits it.
     */
    void refreshManageState(boolean customer, boolean url, boolean tab, boolean board) {
        // switch_mute_state shows the customer function, because it receives the customer
        // argument.
        switch_mute_state.setChecked(customer, false);
        switch_url.setChecked(url, false);
        switch_tab.setChecked(tab, false);
        switch_screen.setChecked(board, false);
        // GONE rather than INVISIBLE, so a hidden row also gives up its space in the layout.
        layout_customer_team.setVisibility(customer ? View.VISIBLE : View.GONE);
        layout_url_team.setVisibility(url ? View.VISIBLE : View.GONE);
        layout_tab_set.setVisibility(tab ? View.VISIBLE : View.GONE);
        layout_board_set.setVisibility(board ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends state together with the current account and team id. The request runs on the io
     * scheduler, its result arrives on the main thread, and bindToLifecycle ties the subscription
     * to the fragment's lifecycle. CustomerTeamCallback is also given the requested state.
     */
    void setMuteState(int state) {
        RetrofitClient.getService().setTeamCustomerFunction(state, GlobalState.getAccount(), teamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new CustomerTeamCallback(this, state));
    }

    /**
     * Uses the same pattern as setMuteState for the link function, with TeamManageInfoCallback as
     * the subscriber.
     */
    void setUrlState(int state) {
        RetrofitClient.getService().setTeamLinkFunction(state, GlobalState.getAccount(), teamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamManageInfoCallback(this, state));
    }

    /**
     * Unlike the customer and link calls, this one sends no account, only the state and team id.
     */
    void setTabMode(int state) {
        RetrofitClient.getService().setTeamTabState(state, teamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TabSetCallback(this, state));
    }

    /**
     * Follows the tab call's pattern for the white board, sending only the state and team id.
     */
    void setScreenMode(int state) {
        RetrofitClient.getService().setWhiteBoardState(state, teamId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new WhiteBoardStateCallback(this, state));
    }

    /**
     * Dispatches by the clicked view's id. Each of the three rule rows opens a list dialog whose
     * item listener is given the same label list as the dialog, so a clicked position maps to the
     * label shown. The four function rows push TeamDedicatedCustomerFragment for this team, each
     * with a different SelectType. Any other id does nothing.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_authentication) {
            showOptions("身份验证", new VerifyTypeItemClickListener(this, TeamProfileDetailFragment.VERIFY_LABELS), TeamProfileDetailFragment.VERIFY_LABELS);
        } else if (id == R.id.layout_invite) {
            showOptions("邀请他人权限", new InviteModeItemClickListener(this, TeamProfileDetailFragment.INVITE_LABELS), TeamProfileDetailFragment.INVITE_LABELS);
        } else if (id == R.id.layout_invitee_authen) {
            showOptions("被邀请人身份验证", new BeInviteModeItemClickListener(this, TeamProfileDetailFragment.BE_INVITE_LABELS), TeamProfileDetailFragment.BE_INVITE_LABELS);
        } else if (id == R.id.layout_member_manage) {
            start(TeamMemberListFragment.newInstance(teamId));
        } else if (id == R.id.layout_customer_team) {
            start(TeamDedicatedCustomerFragment.newInstance(teamId, CustomerSelectFragment.SelectType.CUSTOMER));
        } else if (id == R.id.layout_url_team) {
            start(TeamDedicatedCustomerFragment.newInstance(teamId, CustomerSelectFragment.SelectType.URL));
        } else if (id == R.id.layout_tab_set) {
            start(TeamDedicatedCustomerFragment.newInstance(teamId, CustomerSelectFragment.SelectType.TEAM_TAB));
        } else if (id == R.id.layout_board_set) {
            start(TeamDedicatedCustomerFragment.newInstance(teamId, CustomerSelectFragment.SelectType.SCREEN_PERMISSION));
        }
    }

    private void showOptions(String title, BaseQuickAdapter.OnItemClickListener listener, List<String> labels) {
        ListDialog dialog = new ListDialog(getActivity());
        // Wraps the BaseQuickAdapter listener in OptionItemForwarder so the dialog can pass item
        // clicks on to it.
        dialog.setItems(title, labels, new OptionItemForwarder(listener));
        dialog.show();
    }

    void closeFragment() {
        pop();
    }

    @Override
    public void showFunctionState(TeamFunctionStateEntity entity) {
        // Each flag is true only for the value 1; any other value, including 0, counts as off.
        customerTeamOpen = entity.getIsOpenTeamCustomer() == 1;
        urlTeamOpen = entity.getIsOpenTeamLink() == 1;
        tabSetEnabled = entity.getIsOpenTab() == 1;
        screenOpen = entity.getIsOpenWhiteBoard() == 1;
        // Passes the new flags so that each switch and the visibility of its row match the server.
        refreshManageState(customerTeamOpen, urlTeamOpen, tabSetEnabled, screenOpen);
    }

    /**
     * This screen does nothing with state lists.
     */
    @Override
    public void showStates(List<StateEnableEntity> list) {
    }

    @Override
    public void showEnableStates(List<StateEnableEntity> list) {
    }

    /**
     * Nothing is shown on success.
     */
    @Override
    public void showSaveSuccess() {
    }

    @Override
    public void showSaveError() {
        showToast("保存失败,请稍后再试～");
    }

    @Override
    public void resetView() {
        // Turns all four switches off and hides their rows, matching the state set in initView.
        refreshManageState(false, false, false, false);
    }

    @Override
    public void finishLoading() {
        hideLoading();
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }
}
