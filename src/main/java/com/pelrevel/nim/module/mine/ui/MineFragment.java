/*
 * Builds the user tab from a fixed nine-entry menu, the user's card from UserManager, a sign-in
 * dialog and a countdown for the timed red packet. Each time the tab becomes visible it shows the
 * cached user. When logged in, it also asks the presenter for fresh user info and queries the red
 * packet state directly through RetrofitClient. Results return through MainView callbacks, several
 * of which are empty here, and through TimeRedInfoCallback. The countdown timer is owned by this
 * fragment and stopped in onDestroyView.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.api.result.entity.SystemInfoEntity;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.SignDialog;
import com.pelrevel.nim.favourable.view.MainView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.adapter.MineMenuAdapter;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.presenter2.MainPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the user's card (profile, QR code, copyable account), sign-in, the timed red packet,
 * favourable activities, invite and the menu of the user's screens. Without a login the card
 * offers the login and most entries ask for it first.
 */
public class MineFragment extends MvpFragment<MainPresenter> implements MainView {

    View layoutUser;
    TextView tvLogin;
    ImageView ivAvatar;
    TextView tvName;
    TextView anchorView;
    TextView tvRedStatus;
    TextView tvRedTip;
    RecyclerView recyclerView;

    final List<MineItemInfo> menuItems = new ArrayList<>();
    MineMenuAdapter adapter;
    int mallType;
    SignDialog dialog;

    String redState = "0";
    final String defaultRedState = "定时红包";
    boolean canClaim;
    boolean timeRedLocked;
    RedCountDownTimer countDownTimer;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void initView() {
        menuItems.clear();
        // The second argument numbers the entries 0 to 8 in list order.
        menuItems.add(new MineItemInfo("我的钱包", 0));
        menuItems.add(new MineItemInfo("兑换商城", 1));
        menuItems.add(new MineItemInfo("收藏", 2));
        menuItems.add(new MineItemInfo("消息气泡", 3));
        menuItems.add(new MineItemInfo("公告通知", 4));
        menuItems.add(new MineItemInfo("锁定管理", 5));
        menuItems.add(new MineItemInfo("设置", 6));
        menuItems.add(new MineItemInfo("游戏记录", 7));
        menuItems.add(new MineItemInfo("任务中心", 8));
        adapter = new MineMenuAdapter(menuItems);
        adapter.setOnItemClickListener(new MineMenuItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The status label starts with the default "定时红包" text before any state is loaded.
        updateRedStatus(defaultRedState);
    }

    @Override
    public void onVisible() {
        // The cached user is drawn at once, before any fresh data is requested.
        showUser(UserManager.getUserInfo());
        if (isLoggedIn()) {
            presenter.loadUserInfo();
            loadTimeRed();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks that would write to views that are going away. The lock is
        // released so a recreated view starts unlocked.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        timeRedLocked = false;
        super.onDestroyView();
    }

    boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    void requestLogin() {
        ConfirmDialog2 loginDialog = new ConfirmDialog2(activity);
        loginDialog.setup("您还未登录，是否去登录？", "取消", "确定", new LogoutAndReturnListener(this, loginDialog),
                new ActionClickListener(this, loginDialog));
        loginDialog.show();
    }

    void loadTimeRed() {
        // The query runs on the io scheduler, delivers on the main thread and is bound to the
        // fragment's lifecycle, so the subscription ends with it.
        RetrofitClient.getInstance().queryTimeRedPacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TimeRedInfoCallback(this));
    }

    void updateRedStatus(String status) {
        tvRedStatus.setText(status);
    }

    void showTimeRedLocked() {
        showToast("红包还未开始，请稍后再来");
    }

    void showUser(UserInfo userInfo) {
        // Both a login and a user object are needed; otherwise the card hides and the login text
        // shows.
        boolean loggedIn = isLoggedIn() && userInfo != null;
        layoutUser.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (!loggedIn) {
            return;
        }
        tvName.setText(userInfo.getUserName());
        anchorView.setText(userInfo.getUserId());
        // An empty picture address leaves whatever avatar the view already shows.
        if (!TextUtils.isEmpty(userInfo.getUserPic())) {
            Glide.with(this).load(userInfo.getUserPic()).into(ivAvatar);
        }
    }

    @Override
    public void showMainEmpty() {
    }

    @Override
    public void showSignInfo(SignInfo signInfo) {
        // A dialog is built only while the field is null, so further sign info is ignored while
        // one exists.
        if (signInfo != null && dialog == null) {
            dialog = new SignDialog(activity);
            dialog.setOnDismissListener(new MineDialogDismissListener(this));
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
        // The new info is stored first and the card is redrawn from UserManager, so it shows what
        // the manager now holds.
        UserManager.getInstance().updateUserInfo(userInfo);
        showUser(UserManager.getUserInfo());
    }

    @Override
    public void showMenuTabs(List<MenuTabEntity> menuTabEntityList, String category) {
    }

    /**
     * Counts down to the next timed red packet on the tip; until it ends the red packet screen
     * stays locked, then the state is asked for again.
     */
    class RedCountDownTimer extends CountDownTimer {
        /**
         * Ticks every 1000 ms. Creating the timer locks the red packet screen immediately, before
         * start is called.
         */
        RedCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
            timeRedLocked = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 3725000 ms left gives 3725 s, shown as "01:02:05后开抢": 3725 / 3600 = 1
            // hour, 3725 / 60 % 60 = 2 minutes, and 3725 % 60 = 5 seconds.
            long seconds = millisUntilFinished / 1000;
            tvRedTip.setText(String.format("%02d:%02d:%02d后开抢", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }

        @Override
        public void onFinish() {
            timeRedLocked = false;
            // The field is cleared so onDestroyView does not cancel a finished timer; the state is
            // then queried again.
            countDownTimer = null;
            tvRedTip.setVisibility(View.GONE);
            loadTimeRed();
        }
    }
}
