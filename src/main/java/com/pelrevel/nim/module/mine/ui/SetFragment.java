/*
 * Builds the settings rows shown under the top bar and answers their clicks and switch changes
 * through listener classes that hold this fragment. initView reads the notification config and
 * measures the app cache directory, then fills mineItems in display order. cacheItem and
 * notificationSwitch are kept so their detail and checked state can be reached after the list is
 * built. LogoutPresenter reports back through ProgressView, and showProgress then clears local
 * data and replaces the screens with login.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.contact.view.ProgressView;
import com.pelrevel.nim.core.config.preference.AppConfig;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.adapter.SetItemAdapter;
import com.pelrevel.nim.presenter.LogoutPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 设置: do-not-disturb, blacklist, whether notifications show the message text, help, feedback,
 * about, the agreements, clearing the cache and logging out.
 */
public class SetFragment extends MvpFragment<LogoutPresenter> implements ProgressView {

    TopBar mTopBar;
    RecyclerView mRecyclerView;
    View view;

    final List<MineItemInfo> mineItems = new ArrayList<>();
    SetItemAdapter adapter;
    /**
     * Rows kept after creation because their state changes later: the cache size detail and the
     * show-detail switch.
     */
    MineItemInfo cacheItem;
    MineItemInfo notificationSwitch;
    StatusBarNotificationConfig setting;
    String cachePath;
    /**
     * Text of the cache size, built with Locale.US so the decimal separator is always a dot;
     * initView replaces this default.
     */
    String cacheSize = "0.00MB";

    public static SetFragment newInstance() {
        return new SetFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the view's lifetime; onDestroyView clears it before calling super so no
        // reference outlives the view.
        this.view = view;
    }

    @Override
    public void onDestroyView() {
        view = null;
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("设置");
        mTopBar.getBackView().setOnClickListener(new SetBackClickListener(this));
        // May be null; the switch row below then defaults to checked.
        setting = AppConfig.getNotificationConfig();
        cachePath = activity.getCacheDir().getAbsolutePath();
        // sizeOf sums the bytes under the cache directory. For example, 3,145,728 bytes / 1024f /
        // 1024f = 3.0, shown as "3.00MB". The float divisor keeps the fraction that long division
        // would drop.
        cacheSize = String.format(Locale.US, "%.2fMB", sizeOf(new File(cachePath)) / 1024f / 1024f);
        // Cleared first so a second initView does not duplicate the rows.
        mineItems.clear();
        mineItems.add(new MineItemInfo("消息免打扰", 0));
        mineItems.add(new MineItemInfo("黑名单", 1));
        // The second argument does not follow list position: 10 is the third row here and 5 is the
        // last.
        mineItems.add(new MineItemInfo("设备锁", 10));
        notificationSwitch = new MineItemInfo("通知显示消息详情", 2);
        // Checked means notifications show the message text, the inverse of hideContent; a null
        // config counts as showing it.
        notificationSwitch.setChecked(setting == null || !setting.hideContent);
        mineItems.add(notificationSwitch);
        mineItems.add(new MineItemInfo("帮助中心", 3));
        mineItems.add(new MineItemInfo("意见反馈", 4));
        mineItems.add(new MineItemInfo("关于我们", 6));
        mineItems.add(new MineItemInfo("用户协议", 7));
        mineItems.add(new MineItemInfo("使用帮助", 8));
        cacheItem = new MineItemInfo("缓存大小", 9);
        cacheItem.setDetail(cacheSize);
        mineItems.add(cacheItem);
        mineItems.add(new MineItemInfo("退出登录", 5));
        adapter = new SetItemAdapter(mineItems);
        adapter.setOnSwitchChangeListener(new SetItemSwitchListener(this));
        adapter.setOnItemClickListener(new SetItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected LogoutPresenter createPresenter() {
        return new LogoutPresenter(this, this);
    }

    @Override
    protected void initData() {
    }

    /**
     * The server has ended the session. Local data is cleared and the user logged out before the
     * login screen takes the place of the main tabs and this screen. An exception at any step skips
     * the steps after it, with no message.
     */
    @Override
    public void showProgress() {
        try {
            LocalDataCleaner.clearAll();
            UserManager.getInstance().logout2();
            startWithPopTo(LoginFragment.newInstance(), MainFragment.class, true);
        } catch (Exception e) {

        }
    }

    /**
     * Adds up sizes recursively. listFiles returns null for anything that is not a readable
     * directory, and that entry's own length is used. A directory adds up its children, so an
     * empty one gives 0. The recursion goes as deep as the directory tree.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Back from do-not-disturb: its choice is in the app's notification config now.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Replaces the reference read in initView; the switch row itself is not updated here.
        setting = AppConfig.getNotificationConfig();
    }

    /**
     * Asks the IM service whether pushes hide the text; NotificationSwitchCallback keeps the answer.
     */
    void updateNotifySwitch(boolean hideContent) {
        // The answer arrives asynchronously; hideContent goes to the callback so it knows which
        // value was requested.
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(hideContent)
                .setCallback(new NotificationSwitchCallback(this, hideContent));
    }

    void showLogoutDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        // Only the confirm button gets a listener; the cancel listener is null.
        dialog.setup("确定退出登录吗？", "取消", "退出", new LogoutClickListener(this), null);
        dialog.show();
    }

    /**
     * The clear-cache button: asks first, ClearCacheClickListener then clears.
     */
    void onViewClicked() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setup("确定清除缓存吗？", "取消", "清除", new ClearCacheClickListener(this), null);
        dialog.show();
    }
}
