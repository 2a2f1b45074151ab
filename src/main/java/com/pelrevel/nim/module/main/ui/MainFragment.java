/*
 * Keeps two lists of the four tab roots in the same order and fills them in one of two ways. When
 * the fragment manager already holds the children, initView looks them up again; otherwise it
 * creates and loads them. initView also builds the tab bar and must run before initData, because
 * initData uses the HomePresenter created there. Results from MainPresenter and HomePresenter come
 * back through the view callbacks, which open dialogs. The two update dialogs are kept in fields
 * so that UpdateReceiver can send download progress to whichever one is open. onDestroyView undoes
 * the event-bus registration and the receiver.
 */
package com.pelrevel.nim.module.main.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import app.fragmentation.ISupportFragment;
import app.ui.base.BaseFragment;
import app.ui.base.FragmentHost;
import app.common.lib.util.VersionUtils;
import app.util.ScreenUtils;

import common.library.event.bus.EventDispatcher;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.pelrevel.library.widget.TabSegment;
import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.api.result.entity.SystemInfoEntity;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.dialog.BannerDialog;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.SignDialog;
import com.pelrevel.nim.dialog.UpdateDialog;
import com.pelrevel.nim.dialog.UpdateDialogV2;
import com.pelrevel.nim.favourable.view.MainView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ConversationFragment;
import com.pelrevel.nim.module.contact.ui.ContactNewFragment;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;
import com.pelrevel.nim.module.find.ui.FindFragment;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.presenter2.MainPresenter;
import com.pelrevel.nim.ui.home.presenter.HomePresenter;
import com.pelrevel.nim.ui.home.view.HomeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页: the four tabs (chats, contacts, find, mine). On first show it logs the saved IM account in
 * and loads the sign-in state, the banners and the update check, each shown in its dialog.
 */
public class MainFragment extends DoubleBackExitActivity<MainPresenter> implements MainView, HomeView {

    /**
     * Bottom tab bar. Its four tabs are added in the same order as the children in fragmentHosts.
     */
    TabSegment mTabBottom;

    /**
     * Holds the same children as fragmentHosts, in the same order, typed as ISupportFragment for
     * loadMultipleRootFragment. It is cleared before each refill, so running initView again never
     * duplicates entries.
     */
    final List<ISupportFragment> fragments = new ArrayList<>();
    /**
     * The four tab roots in tab order, either created new or found among the children the fragment
     * manager restored.
     */
    FragmentHost[] fragmentHosts;
    /**
     * Index last passed to onTabSwitched. It is 0 until then.
     */
    int currentTab;

    /**
     * While this is true, showSignInfo opens no sign dialog.
     */
    boolean popupDismissed;
    /**
     * Non-null once showCheckUpdate2 has opened its dialog. No second V2 dialog is made while it
     * is set, and UpdateReceiver checks it before updateDialog.
     */
    UpdateDialogV2 centerDialog;
    /**
     * Non-null once showCheckUpdate has opened its dialog. While it is set, later update lists are
     * ignored.
     */
    UpdateDialog updateDialog;
    /**
     * onDestroyView unregisters this from LocalBroadcastManager when it is non-null, then clears
     * the field.
     */
    UpdateReceiver updateReceiver;
    /**
     * Loads the banners and the update check. It is created in initView and used in initData, so
     * initData fails with a NullPointerException if it runs first.
     */
    private HomePresenter homePresenter;

    public static MainFragment newInstance(boolean isReLogin) {
        return newInstanceWithSwitch(isReLogin, "-1");
    }

    /**
     * The flags go into the argument Bundle so they survive when the system recreates the
     * fragment.
     */
    public static MainFragment newInstanceWithSwitch(boolean isReLogin, String loginSwitch) {
        Bundle args = new Bundle();
        args.putBoolean("isReLogin", isReLogin);
        args.putString("loginSwitch", loginSwitch);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void initView() {
        homePresenter = new HomePresenter(this, this);
        // Tab labels in order: chats, contacts, find, mine. They must match the order of
        // fragmentHosts below.
        mTabBottom.addTab(new TabSegment.TabItem("消息"));
        mTabBottom.addTab(new TabSegment.TabItem("通讯录"));
        mTabBottom.addTab(new TabSegment.TabItem("发现"));
        mTabBottom.addTab(new TabSegment.TabItem("我的"));
        mTabBottom.setOnTabClickListener(new TabSegmentListener(this));
        mTabBottom.addOnTabSelectedListener(new TabSelectListener(this));
        // Renders the tabs added above. The listeners are attached before this so the first
        // selection reaches them.
        mTabBottom.notifyDataChanged();

        // If a ConversationFragment is already a child, the fragment manager restored the tabs.
        // They are looked up again, because loading new roots would stack duplicates in the
        // container.
        ConversationFragment conversation = findChildFragment(ConversationFragment.class);
        if (conversation == null) {
            // First start: create all four roots and load them into fl_tab_container, with index 0
            // shown.
            fragmentHosts = new FragmentHost[]{ConversationFragment.newInstance(), ContactNewFragment.newInstance(),
                    FindFragment.newInstance(), MineFragment.newInstance()};
            fragments.clear();
            for (FragmentHost host : fragmentHosts) {
                fragments.add(host);
            }
            loadMultipleRootFragment(R.id.fl_tab_container, 0, fragments.toArray(new ISupportFragment[0]));
        } else {
            // Restored case: each child is found by class. A class that is not found leaves a null
            // entry in both lists.
            fragmentHosts = new FragmentHost[]{conversation, findChildFragment(ContactNewFragment.class),
                    findChildFragment(FindFragment.class), findChildFragment(MineFragment.class)};
            fragments.clear();
            for (FragmentHost host : fragmentHosts) {
                fragments.add(host);
            }
        }
        // Selects the tab that matches root index 0, which is the one loaded as visible.
        mTabBottom.selectTab(0);
        // Registered under "BUS_CUSTOMER". The matching unregister is in onDestroyView.
        EventDispatcher.getInstance().register(this, "BUS_CUSTOMER", new MainTabCallback(this));
    }

    @Override
    protected void initData() {
        // Only a logged-in user has stored IM credentials. LoginCallback is given the same account
        // and token that were sent.
        if (isLoggedIn()) {
            String account = UserManager.getInstance().getThirdAccId2();
            String token = UserManager.getInstance().getThirdToken2();
            NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                    .setCallback(new LoginCallback(this, account, token));
            presenter.loadSignInfo();
        }
        // Banners and the update check are requested whether or not a user is logged in.
        homePresenter.loadBanner();
        homePresenter.checkUpdate();
    }

    @Override
    public void onDestroyView() {
        // Removes the bus registration from initView before the view is gone, so no bus event
        // reaches a destroyed view.
        EventDispatcher.getInstance().unregister(this);
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
        super.onDestroyView();
    }

    boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    void showLoginPrompt() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        // NavigateToLoginListener receives the dialog as well as this fragment.
        dialog.setup("您还未登录，是否去登录？", new NavigateToLoginListener(this, dialog));
        dialog.show();
    }

    void selectTab(int index) {
        mTabBottom.selectTab(index);
    }

    /**
     * Stores the tab index. Unread counts are loaded only when a different tab was chosen and a
     * user is logged in; reselecting a tab loads nothing.
     */
    void onTabSwitched(boolean reselected, int index) {
        currentTab = index;
        if (!reselected && isLoggedIn()) {
            presenter.loadUnread();
        }
    }

    /**
     * After the IM login: the user's data is loaded again.
     */
    void refreshData() {
        presenter.loadUserInfo();
        presenter.loadUnread();
    }

    void refresh() {
        refreshData();
    }

    void downloadUpdate(String url) {
        // Asks for WRITE_EXTERNAL_STORAGE first. MainUpdatePermissionObserver receives the grant
        // result together with the URL.
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new MainUpdatePermissionObserver(this, url));
    }

    void openUpdateUrl(String url) {
        // Hands the URL to any app that handles ACTION_VIEW. If no app can, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * The QR scanner opened from the "+" menu answers under request code 801 with the code's text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each check is needed: a cancelled scan, another request code or a null Intent leaves
        // nothing to show.
        if (requestCode == 801 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            start(ScanResultFragment.newInstance(data.getStringExtra("result")));
        }
    }

    /**
     * The contact picker of 发起群聊 answers under request code 2184 with the picked accounts: a team is made with them.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 2184 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
            // Only the name field is set. The team is created as Advanced with the picked
            // accounts, and an empty string is the third argument.
            fields.put(TeamFieldEnum.Name, "高级群");
            // Shown before the asynchronous call. TeamCreateCallback hides it on success and on
            // failure.
            showLoading();
            NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "",
                    data.getStringArrayList(ContactSelectFragment.RESULT_DATA)).setCallback(new TeamCreateCallback(this));
        }
    }

    @Override
    public void showMainEmpty() {
    }

    @Override
    public void showSignInfo(SignInfo signInfo) {
        // Nothing is shown for a null result or once popupDismissed is set.
        if (signInfo != null && !popupDismissed) {
            SignDialog dialog = new SignDialog(activity);
            dialog.setOnDismissListener(new PopupDismissListener(this));
            dialog.showSignInfo(signInfo);
            dialog.show();
        }
    }

    @Override
    public void showSystemInfo(SystemInfoEntity systemInfoEntity) {
    }

    @Override
    public void showTimeRed(TimeRedInfo timeRedInfo) {
    }

    @Override
    public void showUnread(UnreadInfo unreadInfo) {
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Keeps UserManager up to date with the user info the presenter loaded.
        UserManager.getInstance().updateUserInfo(userInfo);
    }

    @Override
    public void showMenuTabs(List<MenuTabEntity> menuTabEntityList, String category) {
    }

    @Override
    public void showBanners(List<BannerInfo> banners) {
        // A null or empty list opens no dialog.
        if (banners != null && !banners.isEmpty()) {
            // The dialog is 80% of the screen width and 1.2 times that tall. A 1080 px wide screen
            // gives 864 by 1036.8 px.
            float width = ScreenUtils.getScreenWidth(activity) * 0.8f;
            BannerDialog dialog = new BannerDialog(activity);
            dialog.showBanners(width, width * 1.2f, banners, 0);
            dialog.show();
        }
    }

    @Override
    public void showCheckUpdate(List<CheckUpdateInfo> checkUpdateInfo) {
        // A null list, or an UpdateDialog already open, shows nothing.
        if (checkUpdateInfo != null && updateDialog == null) {
            for (CheckUpdateInfo info : checkUpdateInfo) {
                // Picks the first entry whose state is "0" and for which compareVersion returns
                // -1, then stops at break. Later matching entries are ignored.
                if ("0".equals(info.getState()) && VersionUtils.compareVersion(activity, info.getVersion()) == -1) {
                    updateDialog = new UpdateDialog(activity);
                    updateDialog.setOnDismissListener(new MainDismissListener(this));
                    updateDialog.show(info, new MainUpdateListener(this, info));
                    updateDialog.show();
                    break;
                }
            }
        }
    }

    @Override
    public void showCheckUpdate2(CheckUpdateInfo2 checkUpdateInfo2) {
        // Opens the single V2 dialog only when none exists and compareVersion with the offered app
        // version returns -1.
        if (centerDialog == null && VersionUtils.compareVersion(activity, checkUpdateInfo2.getAppVersion()) == -1) {
            centerDialog = new UpdateDialogV2(activity);
            centerDialog.setOnDismissListener(new MainDismissListener2(this));
            centerDialog.show(checkUpdateInfo2, new MainUpdateListener2(this, checkUpdateInfo2));
            centerDialog.show();
        }
    }

    /**
     * Download progress of the update service (status 0 downloading, 1 done, -1 error), shown in the open update dialog.
     */
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to 0, so an Intent without a status counts as downloading at
            // progress 0.
            int status = intent.getIntExtra("status", 0);
            int progress = intent.getIntExtra("progress", 0);
            // When both dialogs are set, only the V2 dialog is updated. With neither set, the
            // broadcast is dropped.
            if (centerDialog != null) {
                if (status == 0) {
                    centerDialog.showProgress(progress);
                } else if (status == 1) {
                    centerDialog.showInstall();
                } else {
                    // Any status other than 0 or 1, the error status -1 included, rebuilds the
                    // dialog's content.
                    centerDialog.createContentView();
                }
            } else if (updateDialog != null) {
                if (status == 0) {
                    updateDialog.showProgress(progress);
                } else if (status == 1) {
                    updateDialog.showInstall();
                } else {
                    updateDialog.createContentView();
                }
            }
        }
    }
}
