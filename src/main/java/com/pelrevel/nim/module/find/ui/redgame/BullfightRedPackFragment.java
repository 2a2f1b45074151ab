/*
 * initView reads the room from the arguments and wires the packet list, the room-switch list and
 * the hidden rain views; initData asks the presenter for config, sibling rooms, status and
 * packets, then starts two lifecycle-bound intervals. The presenter answers through the
 * RedPacketGameView methods, which fill the shared lists and fields: config gates sending,
 * rainConfig drives the rain button and countdown, and currentRoomId keys every reload. A packet
 * tap opens either its result screen or a grab dialog. The rain overlay animates falling packets,
 * and a tap on it ends the round, fetches user info and opens the rain dialog.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.dialog.RedPacketDialog;
import com.pelrevel.nim.dialog.RedRainDialog;
import com.pelrevel.nim.game.activity.RedPakageGamePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.BullfightRedAdapter;
import com.pelrevel.nim.module.find.adapter.RedGameVipRoomAdapter;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.RedPacketGameView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.base.MvpFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A bullfight room: the bankers' packets as chat rows, opened by tapping and compared on the result
 * screen; new packets are sent from the bottom bar. Rooms can be switched and a red-packet rain
 * caught as in the other rooms. The packets and the rain state reload every few seconds.
 */
public class BullfightRedPackFragment extends MvpFragment<RedPakageGamePresenter> implements RedPacketGameView {

    /**
     * Bundle key for the serialized room; written by newInstance, read back in initView.
     */
    private static final String KEY_ROOM = "KEY_ROOM";
    /**
     * Images per rain round; with a 400 ms stagger and 3000 ms fall, the twelfth (i = 11) starts
     * at 4400 ms and finishes at 7400 ms.
     */
    private static final int RAIN_COUNT = 12;

    TextView tv_title;
    RecyclerView rv_chat;
    LinearLayout messageLayout;
    LinearLayout ll_action;
    TextView tv_room_info;
    View iv_open_vip_room;
    View iv_list_ll;
    View iv_list_rl;
    RecyclerView vip_room_recyclerView;
    FrameLayout mFrameLayout;
    TextView mTvTime;
    ImageView mStartIcon;
    View mStartView;

    /**
     * Replaced by showRedPackGame when the user switches rooms.
     */
    RedPakageGameEntity room;
    /**
     * Stays 0 when no room argument was given; every load and both dialogs use it.
     */
    int currentRoomId;
    /**
     * Null until showRedPackConfig delivers one; the send tap checks it before opening the send
     * screen.
     */
    GameRedPackageConfigEntity config;
    /**
     * Latest rain state; read by startRedRain, onCountdownTick and showHBDialog, any of which may
     * see null.
     */
    RedRainConfigEntity rainConfig;
    List<BullfightRedEntity> redPackList = new ArrayList<>();
    BullfightRedAdapter redPackAdapter;
    List<RedPakageGameEntity> vipRoomList = new ArrayList<>();
    RedGameVipRoomAdapter vipRoomAdapter;
    /**
     * Set when a packet row is tapped and cleared when the rain dialog opens.
     */
    BullfightRedEntity currentRedEntity;
    boolean timerEnabled = true;
    /**
     * True whenever no rain round is on screen; startRedRain clears it and catchRedRain sets it
     * again, so a round is caught at most once.
     */
    boolean redRainStopped = true;
    /**
     * Main-looper handler for the delayed reloads; its queue is emptied in onDestroyView.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The room travels in the arguments bundle, so it is restored when the fragment is re-created.
     */
    public static BullfightRedPackFragment newInstance(RedPakageGameEntity room) {
        BullfightRedPackFragment fragment = new BullfightRedPackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOM, room);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_red_chat;
    }

    @Override
    protected RedPakageGamePresenter createPresenter() {
        return new RedPakageGamePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments, room stays null, currentRoomId stays 0 and the title keeps its layout
        // text.
        room = getArguments() != null ? (RedPakageGameEntity) getArguments().getSerializable(KEY_ROOM) : null;
        if (room != null) {
            currentRoomId = room.getId();
            tv_title.setText(room.getGameName());
        }
        redPackAdapter = new BullfightRedAdapter(redPackList);
        redPackAdapter.setOnItemClickListener(new BullfightAdapterClickListener(this));
        rv_chat.setLayoutManager(new LinearLayoutManager(context));
        rv_chat.setAdapter(redPackAdapter);
        rv_chat.setOnTouchListener(new BullfightTouchListener(this));
        vipRoomAdapter = new RedGameVipRoomAdapter(vipRoomList);
        vipRoomAdapter.setOnItemClickListener(new BullfightVipItemClickListener(this));
        vip_room_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vip_room_recyclerView.setAdapter(vipRoomAdapter);
        // The switch list, rain overlay and rain button start hidden; the switch button and
        // showRedRainConfig reveal them later.
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.GONE);
        mStartView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadRedPackageConfig(currentRoomId);
            if (room != null) {
                // Sibling rooms share the current room's parent id; they fill the switch list.
                presenter.loadRedPackageGames(room.getParentId());
            }
        }
        refreshData();
        // Ticks every 3 seconds on the main thread; bindToLifecycle disposes the stream when the
        // fragment's lifecycle ends, so no tick arrives after teardown.
        Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BullfightTimerObserver(this));
        // One-second ticks reach the second observer only when the filter built on this fragment
        // lets them through.
        Observable.interval(1, TimeUnit.SECONDS)
                .filter(new BullfightTimerFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BullfightTimerObserver2(this));
    }

    @Override
    public void onDestroyView() {
        // Drops the delayed tasks from refreshReceiveState and finishRedRain before the views are
        // unbound, so none of them runs against a torn-down screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    void refreshData() {
        // Both loads read currentRoomId at call time, so after a room switch they target the new
        // room.
        refreshGameState();
        refreshRedPackList();
    }

    void refreshGameState() {
        if (presenter != null) {
            presenter.loadRedPackageStatus(currentRoomId);
        }
    }

    void refreshRedPackList() {
        if (presenter != null) {
            presenter.loadRedPackageList("", currentRoomId);
        }
    }

    /**
     * A packet's receive state changed here; the list is read again a moment later so every row
     * shows the server's state.
     */
    void refreshReceiveState() {
        // The reload waits 1000 ms on the main handler; onDestroyView cancels it if the view goes
        // first.
        handler.postDelayed(new BullfightDelayRunnable(new DelayTask(this)), 1000);
    }

    void handleItemClick(int position) {
        BullfightRedEntity bean = redPackList.get(position);
        // The action bar is hidden on any tap, before the null check.
        ll_action.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        currentRedEntity = bean;
        // A packet already received (isReceive not 0) or sent by the logged-in account goes
        // straight to its result screen; only someone else's unopened packet gets the grab dialog.
        if (bean.getIsReceive() != 0 || bean.getUserId().equals(com.pelrevel.nim.core.GlobalState.getAccount())) {
            start(BullfightRedPackResultFragment.newInstance(bean.getId()));
            return;
        }
        RedPacketDialog dialog = new RedPacketDialog(mActivity, RedPacketDialog.TYPE_BULLFIGHT);
        dialog.bindBullfightRedPacket(this, bean, new BullfightActionListener(this));
        dialog.show();
    }

    /**
     * A rain round's remaining time while the rain is falling.
     */
    void onCountdownTick() {
        if (rainConfig == null) {
            return;
        }
        // Whole seconds to the end stamp (milliseconds, like currentTimeMillis), clamped at 0:
        // 125000 ms left gives 125 s, shown as 02:05; a past end shows 00:00.
        long left = Math.max(0, (rainConfig.getRainEndStamp() - System.currentTimeMillis()) / 1000);
        mTvTime.setText(String.format("%02d:%02d", left / 60, left % 60));
    }

    public void onViewClicked(View view) {
        // Ids come from the view binding's six click listeners; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.messageLayout:
                // The send screen needs the room config for its amount hint and packet count, so
                // the tap is refused until the config has loaded.
                if (config == null) {
                    showToast("房间配置加载中，请稍候");
                } else {
                    start(BullfightSendRedPackFragment.newInstance(currentRoomId, config));
                }
                break;
            case R.id.iv_open_vip_room:
                // Opening the switch list hides its own button; the iv_list_ll tap below reverses
                // all three visibilities.
                iv_open_vip_room.setVisibility(View.GONE);
                iv_list_rl.setVisibility(View.VISIBLE);
                iv_list_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_list_ll:
                iv_open_vip_room.setVisibility(View.VISIBLE);
                iv_list_rl.setVisibility(View.GONE);
                iv_list_ll.setVisibility(View.GONE);
                break;
            case R.id.start_red_rain_icon:
                startRedRain();
                break;
            case R.id.rl_container:
                catchRedRain();
                break;
            default:
                break;
        }
    }

    void startRedRain() {
        // A round starts only when the rain is due (isTimeToRain 1) and not yet received;
        // otherwise the toast shows the server's timeStr, or a fixed text when there is no config
        // yet.
        if (rainConfig == null || rainConfig.getIsTimeToRain() != 1 || rainConfig.getIsReceive() == 1) {
            showToast(rainConfig != null ? rainConfig.getTimeStr() : "红包雨未开始");
            return;
        }
        redRainStopped = false;
        // Clears the previous round's images and close button before adding new ones.
        mFrameLayout.removeAllViews();
        mFrameLayout.setVisibility(View.VISIBLE);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new BullfightRedRainCloseListener(this));
        mFrameLayout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        // The container was gone until now and is not laid out yet; it fills its parent, which is.
        View parent = (View) mFrameLayout.getParent();
        // Clamped to 1 so an unmeasured parent still gives a non-zero fall distance and a valid
        // random range.
        int width = Math.max(parent.getWidth(), 1);
        int height = Math.max(parent.getHeight(), 1);
        for (int i = 0; i < RAIN_COUNT; i++) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.mipmap.game_redpacket_left_receive);
            // X is drawn from the left 80% of the width, e.g. 0 to 864 px on a 1080 px parent, so
            // an image does not start past the right edge.
            image.setX((float) (Math.random() * width * 0.8));
            image.setTranslationY(-200f);
            mFrameLayout.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // Each image falls from 200 px above the top to the parent's height, i.e. off the
            // bottom edge.
            ObjectAnimator animator = ObjectAnimator.ofFloat(image, "translationY", -200f, height);
            animator.setDuration(3000);
            // Image i starts i × 400 ms after the round begins.
            animator.setStartDelay(i * 400L);
            animator.addListener(new BullfightRedRainAnimationListener(this, image));
            animator.start();
        }
    }

    void catchRedRain() {
        if (redRainStopped) {
            return;
        }
        // The flag is set before anything else, so a second tap during the same round returns at
        // the guard.
        redRainStopped = true;
        mFrameLayout.removeAllViews();
        mFrameLayout.setVisibility(View.GONE);
        // User info is fetched on an IO thread and delivered on the main thread, bound to the
        // fragment's lifecycle.
        RetrofitClient.getApi().queryUserCommonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BullfightUserInfoCallback(this));
    }

    void showHBDialog(UserInfo userInfo) {
        // Both the user info and the rain config are needed; if either is missing no dialog opens.
        if (userInfo == null || rainConfig == null) {
            return;
        }
        currentRedEntity = null;
        RedRainDialog dialog = new RedRainDialog(mActivity);
        // The rain dialog is keyed by the room id as a string and the rain's send id.
        dialog.show(this, String.valueOf(currentRoomId), rainConfig.getSendId(), new BullfightReceiveCallback(this));
        dialog.show();
    }

    void finishRedRain() {
        // Runs after 500 ms on the main handler; onDestroyView removes it if still pending.
        handler.postDelayed(new BullfightSecondDelayRunnable(new SecondDelayTask(this)), 500);
    }

    @Override
    public void showBullfightRedList(List<BullfightRedEntity> list, int total) {
        // Any change in row count, up or down, counts; a reload with the same count keeps the
        // user's scroll position.
        boolean grew = list != null && list.size() != redPackList.size();
        redPackList.clear();
        if (list != null) {
            redPackList.addAll(list);
        }
        redPackAdapter.notifyDataSetChanged();
        if (grew && !redPackList.isEmpty()) {
            // E.g. 10 rows replaced by 11 scrolls to position 10, the newest row.
            rv_chat.scrollToPosition(redPackList.size() - 1);
        }
    }

    @Override
    public void showBullfightMoreList(List<BullfightRedEntity> list, int total) {
        // Next page is appended; a null page leaves the list as it was.
        if (list != null) {
            redPackList.addAll(list);
            redPackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        hideLoading();
    }

    @Override
    public void onRedRainStart() {
    }

    @Override
    public void onRedRainEnd() {
    }

    @Override
    public void showRedRainPanel() {
    }

    @Override
    public void onEmptyAll() {
    }

    @Override
    public void showRedPackConfig(GameRedPackageConfigEntity entity) {
        // Stored even when null, which keeps the send tap refusing until a real config arrives.
        config = entity;
        if (entity == null) {
            return;
        }
        tv_room_info.setText("红包金额 " + entity.getRedMin() + "-" + entity.getRedMax() + "元，"
                + entity.getRedInvalid() + "秒内未领完退回");
        // The action bar appears only once a config exists; handleItemClick and onBullfightEnd
        // hide it again.
        ll_action.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRedPackGameList(List<RedPakageGameEntity> list, int total) {
        vipRoomList.clear();
        if (list != null) {
            vipRoomList.addAll(list);
        }
        vipRoomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRedPackGame(RedPakageGameEntity entity) {
        room = entity;
        // Switching rooms moves currentRoomId first, so the config and refreshData loads below,
        // and later timer reloads, all use the new room.
        currentRoomId = entity.getId();
        tv_title.setText(entity.getGameName());
        iv_open_vip_room.setVisibility(View.VISIBLE);
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
        // The old room's rows are dropped at once instead of showing until the next list arrives.
        redPackList.clear();
        redPackAdapter.notifyDataSetChanged();
        if (presenter != null) {
            presenter.loadRedPackageConfig(currentRoomId);
        }
        refreshData();
    }

    @Override
    public void showRedRainConfig(RedRainConfigEntity entity) {
        rainConfig = entity;
        // No config, or rain not open (isOpenRain not 1), hides the start button.
        if (entity == null || entity.getIsOpenRain() != 1) {
            mStartView.setVisibility(View.GONE);
            return;
        }
        mTvTime.setText(entity.getTimeStr());
        // Already received hides the button; otherwise it shows with the server's time text.
        mStartView.setVisibility(entity.getIsReceive() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBullfightStart() {
        iv_open_vip_room.setVisibility(View.GONE);
    }

    @Override
    public void onBullfightEnd() {
        ll_action.setVisibility(View.GONE);
    }

    @Override
    public void onRedRainClose() {
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    /**
     * A reload shortly after a packet was opened.
     */
    static class DelayTask {
        final BullfightRedPackFragment fragment;

        DelayTask(BullfightRedPackFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * A reload shortly after the rain was closed.
     */
    static class SecondDelayTask {
        final BullfightRedPackFragment fragment;

        SecondDelayTask(BullfightRedPackFragment fragment) {
            this.fragment = fragment;
        }
    }
}
