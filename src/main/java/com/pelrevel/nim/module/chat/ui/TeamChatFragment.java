/*
 * Hosts a team chat on top of BaseChatFragment. setupViews installs the message fragment,
 * registers four observers, fetches the team and fires server requests for tabs, customer service,
 * links, notice, whiteboard record, game, announcements and team power, each answered by a
 * callback object that is given this fragment. onTeamLoaded, refreshMemberInfo and
 * refreshMemberPermission apply team and member data to the title, the invalid-team tip and the
 * mute state. Several paths end in loadTeamPower, and onTeamPowerLoaded hides the input again for
 * muted users or non-members and loads games when they are on. The observers stay registered from
 * setupViews until onDestroyView.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.base.FragmentHost;
import app.util.SpUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.library.widget.HorizontalMarqueeView;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.api.result.entity.TeamBoardMsg;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.config.AppConstants;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.AnnouncementDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.TeamCustomerAndUrlAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamTabRVAdapter;
import com.pelrevel.nim.module.chat.adapter.TeamUrlAdapter;
import com.pelrevel.nim.module.chat.ui.packgame.TeamRedPackGameMineClearanceFragment;
import com.pelrevel.nim.module.find.adapter.TeamGameAdapter;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.redpacket.view.AnnouncementListView;
import com.pelrevel.nim.team.presenter.AnnouncementListPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the team's message panel with its tabs (chat first, then the team's web pages), the
 * scrolling notice, the latest whiteboard record, the newest announcement (once), and a panel of
 * the team's customer service, links and games. Members that are muted (or all, in a muted team)
 * lose the input; the title shows online/all members to owners and managers. Team broadcasts
 * update it all while open.
 */
public class TeamChatFragment extends BaseChatFragment implements AnnouncementListView {

    TextView mTvTitle;
    TextView mInvalidTeamText;
    RelativeLayout mInvalidTeamTip;
    ImageView iv_open_team_customer;
    RelativeLayout rl_team_customer;
    RelativeLayout rl_team_customer_out;
    ImageView iv_close_team;
    RecyclerView rv_customer_team;
    RecyclerView rv_url_team;
    HorizontalMarqueeView mTvNotice;
    RelativeLayout rl_screen;
    TextView tv_screen_content;
    TextView tv_name;
    TextView tv_time;
    TextView tv_url;
    ImageView iv_notice_close;
    LinearLayout ll_notice;
    RecyclerView rv_game_list;
    TextView tv_customer_content;
    TextView tv_url_content;
    TextView tv_game;
    RecyclerView rv_tab;
    TextView tv_game_start_jl;

    /**
     * Both are set from the inherited account in setupData; the broadcast update methods compare
     * incoming tids with sessionId.
     */
    String teamId;
    String sessionId;
    Team team;
    /**
     * Looked up from the team provider in onTeamLoaded and may stay null; onSelfMemberChanged and
     * the mute check read it.
     */
    TeamMember selfMember;
    TeamMember myMember;
    int memberCount;

    /**
     * hasManagePermission comes from selfMember only, whereas the owner and manager flags below
     * are set from whichever member refreshMemberInfo is given.
     */
    boolean hasManagePermission;
    boolean isManager;
    boolean isTeamOwner;
    boolean isTeamManager;
    boolean isCustomerService;
    /**
     * hasTeamCustomer, hasTeamUrl and isOpenGame together decide whether updateGameState shows the
     * panel icon.
     */
    boolean hasTeamCustomer;
    boolean hasTeamUrl;
    boolean hasWhiteBoard;
    boolean isOpenGame;
    boolean noticeClosable;
    /**
     * True while the input is hidden for a mute; hideMuteUI reloads team power only when it flips
     * this back to false.
     */
    boolean muted;

    /**
     * inGameTime and teamGame's open and close times decide between the toast and the rules page
     * in onViewClicked.
     */
    final TeamGame teamGame = new TeamGame();
    String gameOpenTime;
    String gameCloseTime;
    boolean inGameTime;
    TeamGameAdapter gameAdapter;

    TeamCustomerAndUrlAdapter customerAdapter;
    final List<TeamUrlListEntity> urlList = new ArrayList<>();
    TeamUrlAdapter urlAdapter;

    final List<TeamTabInfoEntity> tabList = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();
    TeamTabRVAdapter tabAdapter;
    /**
     * 0 means the chat; n > 0 means tabFragments.get(n - 1).
     */
    int selectedIndex;
    String tabUrl;
    WebFragment webFragment;
    TeamBoardMsg boardMsg;

    /**
     * Remembers the current registration so registerObservers is idempotent in both directions.
     */
    private boolean observing;
    /**
     * Final instances so unregistering passes the very objects that were registered.
     */
    private final TeamChatDataObserver teamDataObserver = new TeamChatDataObserver(this);
    private final TeamChatMemberObserver memberObserver = new TeamChatMemberObserver(this);
    private final TeamChatContactObserver contactObserver = new TeamChatContactObserver(this);
    private final TeamBroadcastObserver broadcastObserver = new TeamBroadcastObserver(this);

    public static TeamChatFragment newInstance(String teamId, IMMessage anchor) {
        Bundle args = new Bundle();
        args.putString("account", teamId);
        args.putSerializable("type", SessionTypeEnum.Team);
        args.putSerializable("customization", buildCustomization());
        // Only a given anchor is stored, so a plain open leaves no anchor key in the arguments.
        if (anchor != null) {
            args.putSerializable("anchor", anchor);
        }
        TeamChatFragment fragment = new TeamChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(FragmentHost host, String teamId) {
        start(host, teamId, null);
    }

    public static void start(FragmentHost host, String teamId, IMMessage anchor) {
        host.start(newInstance(teamId, anchor));
    }

    public static void start(BaseActivity activity, String teamId) {
        activity.start(newInstance(teamId, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_chat;
    }

    @Override
    protected MessageFragment createMessageFragment() {
        MessageFragment fragment = new MessageFragment();
        // A copy of this fragment's arguments, so the child sees the same session without sharing
        // the Bundle object.
        fragment.setArguments(new Bundle(getArguments()));
        fragment.setStartAit(new AitStartListener(this));
        return fragment;
    }

    @Override
    protected WebFragment createSubFragment() {
        return null;
    }

    WebFragment createWebPageFragment() {
        return WebFragment.newInstance();
    }

    @Override
    protected void setupData() {
        // account comes from BaseChatFragment and serves as both the team id and the session id.
        teamId = account;
        sessionId = account;
        webFragment = createWebPageFragment();
    }

    @Override
    protected void setupViews() {
        // The raw id is shown until the team arrives and updateTitle replaces it with the team's
        // name.
        mTvTitle.setText(teamId);
        rv_tab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_customer_team.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_url_team.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_game_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // commitAllowingStateLoss lets the transaction run even after state has been saved,
        // accepting that it may be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, messageFragment)
                .commitAllowingStateLoss();
        registerObservers(true);
        // The team arrives asynchronously; until then team is null, which updateTitle, showMuteUI
        // and onTeamPowerLoaded all check for.
        NimUIKit.getTeamProvider().fetchTeamById(teamId, new TeamChatTeamCallback(this));
        loadTeamTabs(teamId);
        loadRequests();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in setupViews so team changes and broadcasts stop reaching
        // the fragment once its view is gone.
        registerObservers(false);
        super.onDestroyView();
    }

    private void registerObservers(boolean register) {
        // Example: a second call with false after onDestroyView returns here, since observing is
        // already false.
        if (observing == register) {
            return;
        }
        observing = register;
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastObserver, register);
    }

    private void loadRequests() {
        String me = GlobalState.getAccount();
        // Every request below subscribes on io, observes on the main thread and is bound to the
        // fragment's lifecycle, so results stop once it ends.
        RetrofitClient.getInstance().getTeamCustomerList(teamId, me)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamCustomerListCallback(this));
        // The callback receives this same list, so clearing it first makes every load start empty.
        urlList.clear();
        // Argument order here is account then team id, the reverse of getTeamCustomerList above.
        RetrofitClient.getInstance().getTeamLinkList(me, teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamUrlLoadCallback(this, urlList));
        RetrofitClient.getInstance().queryTeamNotice(teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamNoticeCallback(this));
        RetrofitClient.getInstance().queryLatestWhiteBoardRecord(teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamBoardMsgCallback(this));
        RetrofitClient.getInstance().selectGroupGame(teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamRedpackGameCallback(this));
        // A new presenter each time; it reports back through this fragment's AnnouncementListView
        // methods such as showAnnouncements.
        new AnnouncementListPresenter(this, this).loadAnnouncementList(teamId);
        loadTeamPower();
    }

    /**
     * Called from setup, when the invalid tip goes away, on unmuting and on a whiteboard change;
     * each call is a separate request handled by TeamPowerCallback.
     */
    void loadTeamPower() {
        RetrofitClient.getInstance().queryTeamPower(teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamPowerCallback(this, teamId));
    }

    /**
     * Takes the tid as a parameter so updateTeamTabs can reload the tabs for a matching broadcast.
     */
    void loadTeamTabs(String tid) {
        RetrofitClient.getInstance().queryTeamTabs(tid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TeamTabListCallback(this));
    }

    private void loadGames() {
        RetrofitClient.getInstance().getGameList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new GameListCallback(this));
    }

    /**
     * Stores the team, then reads the user's member record from the provider; when present it sets
     * the role, permission and mute state at once, and a fetch of the member record follows either
     * way, with its result going to TeamMemberResultCallback.
     */
    static void onTeamLoaded(TeamChatFragment fragment, Team team) {
        fragment.team = team;
        fragment.updateTitle();
        // For a team the user still belongs to, null clears the tip and reloads power if the tip
        // was showing.
        fragment.showInvalidTip(team.isMyTeam() ? null : "您已不在该群");
        fragment.selfMember = NimUIKit.getTeamProvider().getTeamMember(team.getId(), GlobalState.getAccount());
        if (fragment.selfMember != null) {
            fragment.onSelfMemberChanged();
            fragment.refreshMemberInfo(fragment.selfMember);
            fragment.refreshMemberPermission(fragment.selfMember);
        }
        NimUIKit.getTeamProvider().fetchTeamMember(team.getId(), GlobalState.getAccount(), new TeamMemberResultCallback(fragment));
    }

    void onTeamLoadFailed() {
        showInvalidTip("该群不存在");
    }

    /**
     * Unlike onTeamLoaded this keeps the held selfMember and reapplies its permission only while
     * the user is still in the team.
     */
    void handleTeamChange(Team changed) {
        team = changed;
        updateTitle();
        if (!changed.isMyTeam()) {
            showInvalidTip("您已不在该群");
        } else {
            showInvalidTip(null);
            if (selfMember != null) {
                refreshMemberPermission(selfMember);
            }
        }
    }

    private void updateTitle() {
        // Falls back to the raw id while no team is held.
        mTvTitle.setText(team == null ? teamId : team.getName());
    }

    /**
     * With a reason the input is taken away and the reason shown; null shows the chat again.
     */
    private void showInvalidTip(String reason) {
        if (reason == null) {
            // Only a visible tip is hidden and only then is power reloaded, so repeated null calls
            // send no request.
            if (mInvalidTeamTip.getVisibility() == View.VISIBLE) {
                mInvalidTeamTip.setVisibility(View.GONE);
                loadTeamPower();
            }
            return;
        }
        mInvalidTeamText.setText(reason);
        mInvalidTeamTip.setVisibility(View.VISIBLE);
        messageFragment.showChatView(true, null);
    }

    void onSelfMemberChanged() {
        hasManagePermission = selfMember.getType() == TeamMemberType.Owner || selfMember.getType() == TeamMemberType.Manager;
    }

    /**
     * The user's role in the team; owners and managers also see online/all members in the title.
     */
    void refreshMemberInfo(TeamMember member) {
        // Example: a Manager gets isTeamManager and isManager true and isTeamOwner false; a plain
        // member gets all three false.
        isTeamOwner = member.getType() == TeamMemberType.Owner;
        isTeamManager = member.getType() == TeamMemberType.Manager;
        isManager = isTeamOwner || isTeamManager;
        // The panel icon is turned on here only when links have already loaded; this method never
        // hides it.
        if (isManager && hasTeamUrl) {
            iv_open_team_customer.setVisibility(View.VISIBLE);
        }
        if (isManager) {
            // memberCount is zeroed before every member-list fetch, which this method starts only
            // for owners and managers.
            memberCount = 0;
            NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new TeamMemberLoadCallback2(this));
        }
    }

    void refreshMemberPermission(TeamMember member) {
        // Owners and managers skip the mute check and keep the input.
        if (member.getType() == TeamMemberType.Owner || member.getType() == TeamMemberType.Manager) {
            hideMuteUI();
        } else {
            showMuteUI();
        }
    }

    /**
     * Takes the input away when the team is muted or the user is.
     */
    void showMuteUI() {
        // Example: with all-mute on, a plain member loses the input even if their own mute flag is
        // off; with both off this falls through to hideMuteUI.
        if ((team != null && team.isAllMute()) || (selfMember != null && selfMember.isMute())) {
            muted = true;
            messageFragment.showChatView(true, null);
        } else {
            hideMuteUI();
        }
    }

    /**
     * Gives the input back; the team's power decides the actions it offers.
     */
    void hideMuteUI() {
        // Does nothing unless the input was hidden for a mute.
        if (muted) {
            muted = false;
            loadTeamPower();
        }
    }

    void onTeamPowerLoaded(String tid) {
        // Applied after each power result, so a muted user or non-member has the input hidden
        // again.
        if (muted || (team != null && !team.isMyTeam())) {
            messageFragment.showChatView(true, null);
        }
        if (isOpenGame) {
            loadGames();
        }
    }

    void addFriend(String friendAccount, VerifyType verifyType) {
        showLoading();
        // AddFriendCallback receives the verify type and account; the request carries an empty
        // message.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(friendAccount, verifyType, ""))
                .setCallback(new AddFriendCallback(this, verifyType, friendAccount));
    }

    void showNotice(String content) {
        mTvNotice.setText(content);
        // The notice row is hidden for null or empty content.
        ll_notice.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty: an empty or failed announcement list changes nothing on screen.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
    }

    /**
     * Shows the newest announcement (by update time) unless this account was already shown it,
     * or a newer one, in this team.
     */
    @Override
    public void showAnnouncements(List<AnnouncementInfo> list) {
        if (list == null) {
            return;
        }
        AnnouncementInfo newest = null;
        for (AnnouncementInfo info : list) {
            // Entries without an update time are skipped; times are compared as strings, so a
            // later time has to sort later as text for this to pick the newest.
            if (info.getUpdateTime() != null && (newest == null || info.getUpdateTime().compareTo(newest.getUpdateTime()) > 0)) {
                newest = info;
            }
        }
        // Keyed per account and per team, so the stored time for one team or user does not affect
        // another.
        String key = AppConstants.ANNOUNCEMENT_TIME_KEY + "_" + GlobalState.getAccount() + "_" + teamId;
        // Returns when no entry has a time or the newest is not later than the time stored under
        // the key.
        if (newest == null || newest.getUpdateTime().compareTo(SpUtils.getSimpleString(context, key, "")) <= 0) {
            return;
        }
        // Saved before showing, so the announcement is not offered again however the dialog is
        // closed.
        SpUtils.putString(context, key, newest.getUpdateTime());
        AnnouncementDialog dialog = new AnnouncementDialog(activity);
        dialog.setOnDismissListener(new TeamChatAnnouncementListener(this));
        dialog.showAnnouncement(newest);
        dialog.show();
    }

    void showTeamBoardMsg(TeamBoardMsg msg) {
        boardMsg = msg;
        // Every field is overwritten; the block hides when the record text is empty and the link
        // line hides separately when there is no URL.
        tv_screen_content.setText(msg.getSendRecord());
        tv_name.setText(msg.getSendUserName());
        tv_time.setText(msg.getSendTime());
        tv_url.setText(msg.getSendUrl());
        tv_url.setVisibility(TextUtils.isEmpty(msg.getSendUrl()) ? View.GONE : View.VISIBLE);
        rl_screen.setVisibility(TextUtils.isEmpty(msg.getSendRecord()) ? View.GONE : View.VISIBLE);
    }

    void updateTeamBoard(TeamBoardMsg msg) {
        // Like the other broadcast handlers below, this ignores records whose tid differs from
        // this chat's sessionId.
        if (TextUtils.equals(msg.getTid(), sessionId)) {
            showTeamBoardMsg(msg);
        }
    }

    void updateTeamTabs(String tid, List<TeamTabInfoEntity> tabs) {
        if (TextUtils.equals(tid, sessionId)) {
            loadTeamTabs(tid);
        }
    }

    void updateGameState(int openGame, String tid) {
        if (!TextUtils.equals(tid, sessionId)) {
            return;
        }
        // Only the value 1 turns the game on; any other value hides the game title and list.
        isOpenGame = openGame == 1;
        tv_game.setVisibility(isOpenGame ? View.VISIBLE : View.GONE);
        rv_game_list.setVisibility(isOpenGame ? View.VISIBLE : View.GONE);
        // The panel icon shows when customer service, links or the game is present, and hides
        // otherwise.
        iv_open_team_customer.setVisibility(hasTeamCustomer || hasTeamUrl || isOpenGame ? View.VISIBLE : View.GONE);
        if (isOpenGame) {
            loadGames();
        }
    }

    void updateWhiteBoardState(int state, String tid) {
        if (TextUtils.equals(tid, sessionId)) {
            // hasWhiteBoard is 1-or-not like the game flag, and team power is reloaded after it
            // changes.
            hasWhiteBoard = state == 1;
            loadTeamPower();
        }
    }

    void updateGameType(String type) {
        tv_game_start_jl.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the chat (tab 0) or the selected tab's page in place of it.
     */
    void updateTabs() {
        // The highlight updates even when the view is gone; only the container swap needs the root
        // view.
        if (tabAdapter != null) {
            tabAdapter.setSelectPosition(selectedIndex);
            tabAdapter.notifyDataSetChanged();
        }
        View root = getView();
        if (root == null) {
            return;
        }
        View pageContainer = root.findViewById(R.id.team_page_container);
        View messageContainer = root.findViewById(R.id.message_fragment_container);
        // Example: selectedIndex 2 with 3 tab fragments shows tabFragments.get(1); selectedIndex 4
        // with 3 is out of range and falls back to the chat.
        if (selectedIndex == 0 || selectedIndex - 1 >= tabFragments.size()) {
            pageContainer.setVisibility(View.GONE);
            messageContainer.setVisibility(View.VISIBLE);
            return;
        }
        // The page replaces whatever the page container held; the message fragment stays attached
        // and is only hidden.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.team_page_container, tabFragments.get(selectedIndex - 1))
                .commitAllowingStateLoss();
        messageContainer.setVisibility(View.GONE);
        pageContainer.setVisibility(View.VISIBLE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            pop();
        } else if (id == R.id.iv_more) {
            start(TeamProfileDetailFragment.newInstance(teamId));
        } else if (id == R.id.iv_open_team_customer) {
            // The icon toggles the panel; tapping outside it or on the close icon only closes it.
            rl_team_customer.setVisibility(rl_team_customer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.rl_team_customer_out || id == R.id.iv_close_team) {
            rl_team_customer.setVisibility(View.GONE);
        } else if (id == R.id.tv_url) {
            // The link opens only once a whiteboard record with a URL has been loaded.
            if (boardMsg != null && !TextUtils.isEmpty(boardMsg.getSendUrl())) {
                NewWebViewActvity.startWebView(activity, "", boardMsg.getSendUrl());
            }
        } else if (id == R.id.iv_notice_close) {
            if (noticeClosable) {
                ll_notice.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_game) {
            start(TeamRedPackGameMineClearanceFragment.newInstance(teamId));
        } else if (id == R.id.tv_game_start_jl) {
            // Outside game time a toast gives the open and close times; inside it the rules page
            // opens when a URL is set.
            if (!inGameTime) {
                showToast("游戏开放时间为" + teamGame.getDateOpen() + "-" + teamGame.getDateClose());
            } else if (!TextUtils.isEmpty(teamGame.getSlitaireUrl())) {
                NewWebViewActvity.startWebView(activity, "游戏规则", teamGame.getSlitaireUrl());
            }
        }
    }
}
