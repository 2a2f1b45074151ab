/*
 * initView builds adapters over lists the fragment owns and hides the side panels. initData loads
 * the config, the room list, the game status and the chat. It then starts two intervals on the
 * main thread, bound to the lifecycle: a three-second one filtered through a predicate built with
 * this fragment, and a one-second one. The presenter answers through the RedGameRoomView
 * callbacks, which fill config, rainConfig and the lists that the click handlers read. Picking
 * another room resets them and reloads.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.dialog.RedRainDialog;
import com.pelrevel.nim.game.activity.GameRedPackagePresenter2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.RedGameChatAdapter;
import com.pelrevel.nim.module.find.adapter.RedGameVipRoomAdapter;
import com.pelrevel.nim.module.find.adapter.RedPackGameRayAdapter;
import com.pelrevel.nim.view.game.RedGameRoomView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.base.MvpFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A solitaire room: the game is started from the room, its packets come in as chat rows and are
 * claimed by tapping them; the room list, the actions panel (send, help) and the red-packet rain
 * work as in the other rooms. The chat and the rain state reload every few seconds while shown.
 */
public class SolitaireRedPackGameFragment extends MvpFragment<GameRedPackagePresenter2> implements RedGameRoomView {

    private static final String KEY_ROOM = "KEY_ROOM";

    LinearLayout messageLayout;
    RecyclerView rv_actions;
    LinearLayout ll_action;
    RecyclerView rv_solitaire_msg;
    TextView tv_title;
    TextView tv_start;
    View iv_open_vip_room;
    View iv_list_ll;
    View iv_list_rl;
    RecyclerView vip_room_recyclerView;
    FrameLayout mFrameLayout;
    TextView mTvTime;
    ImageView mStartIcon;
    View mStartView;

    /**
     * Replaced when another room is picked; its parent id is read only at startup to load the room
     * list.
     */
    RedPakageGameEntity room;
    /**
     * Stays 0 without a room argument, and every load and dialog uses it.
     */
    int currentRoomId;
    /**
     * Null until the room config arrives and again right after a room switch, and the send action
     * refuses while it is null.
     */
    GameRedPackageConfigEntity config;
    /**
     * Null until the first rain status arrives; the countdown and the rain icon both check for
     * that.
     */
    RedRainConfigEntity rainConfig;
    List<RedGameChatEntity> chatList = new ArrayList<>();
    RedGameChatAdapter chatAdapter;
    List<RedPakageGameEntity> vipRoomList = new ArrayList<>();
    RedGameVipRoomAdapter vipRoomAdapter;
    /**
     * Set to the tapped chat packet, and set to null when the rain dialog is opened instead.
     */
    RedGameChatEntity currentRedPack;
    /**
     * Set in onPause and cleared in onResume; the three-second interval's filter is given this
     * fragment.
     */
    boolean paused;
    boolean autoRefresh = true;

    public static SolitaireRedPackGameFragment newInstance(RedPakageGameEntity room) {
        SolitaireRedPackGameFragment fragment = new SolitaireRedPackGameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOM, room);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_solitaire_red_pack_game;
    }

    @Override
    protected GameRedPackagePresenter2 createPresenter() {
        return new GameRedPackagePresenter2(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the room is null: the title keeps its layout text and the id stays 0.
        room = getArguments() != null ? (RedPakageGameEntity) getArguments().getSerializable(KEY_ROOM) : null;
        if (room != null) {
            currentRoomId = room.getId();
            tv_title.setText(room.getGameName());
        }
        // The adapter shares chatList, so showChatList must refill that list in place.
        chatAdapter = new RedGameChatAdapter(rv_solitaire_msg, chatList);
        chatAdapter.setListener(new SolitaireChatItemListener(this));
        rv_solitaire_msg.setLayoutManager(new LinearLayoutManager(context));
        rv_solitaire_msg.setAdapter(chatAdapter);
        rv_solitaire_msg.setOnTouchListener(new SolitaireTouchListener(this));
        // Position 0 sends and position 1 shows help; onPackItemClick relies on that order.
        RedPackGameRayAdapter actionAdapter = new RedPackGameRayAdapter(Arrays.asList("发红包", "玩法说明"));
        actionAdapter.setOnItemClickListener(new SolitaireItemClickListener(this));
        rv_actions.setLayoutManager(new GridLayoutManager(context, 4));
        rv_actions.setAdapter(actionAdapter);
        vipRoomAdapter = new RedGameVipRoomAdapter(vipRoomList);
        vipRoomAdapter.setOnItemClickListener(new SolitaireVipItemClickListener(this));
        vip_room_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vip_room_recyclerView.setAdapter(vipRoomAdapter);
        // Every panel starts hidden; clicks and callbacks reveal them later.
        ll_action.setVisibility(View.GONE);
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
                // The room list is fetched by the room's parent id, and only when a room argument
                // exists.
                presenter.loadRedPackageGames(room.getParentId());
            }
        }
        // Loaded once right away, because the interval's first tick comes only after three
        // seconds.
        refreshGameInfo();
        refreshChatList();
        // bindToLifecycle ends the ticks with the fragment. Ticks while paused are dropped by the
        // filter, not queued.
        Observable.interval(3, TimeUnit.SECONDS)
                .filter(new SolitairePausedPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new SolitaireTickObserver(this));
        // This one-second stream has no pause filter, so it keeps ticking while the fragment is
        // paused.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new SolitaireTimerObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    void refreshGameInfo() {
        if (presenter != null) {
            presenter.loadRedPackageStatus(currentRoomId);
        }
    }

    void refreshChatList() {
        if (presenter != null) {
            // Asks for the current room's chat with an empty first argument.
            presenter.loadRedPackageList("", currentRoomId);
        }
    }

    /**
     * Shows how long the current rain lasts, or when the next one starts.
     */
    void onCountdownTick() {
        if (rainConfig == null || mTvTime == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // During rain it counts to the rain's end, otherwise to the next start. Both stamps are
        // compared with currentTimeMillis, so they must be in milliseconds.
        long end = rainConfig.getIsTimeToRain() == 1 ? rainConfig.getRainEndStamp() : rainConfig.getNextStartStamp();
        // Whole seconds, floored at 0. An end 125.9 s ahead gives 125, and a past end gives 0.
        long left = Math.max(0, (end - now) / 1000);
        // 125 s shows 02:05. Minutes are not capped, so 3725 s shows 62:05.
        mTvTime.setText(String.format("%02d:%02d", left / 60, left % 60));
    }

    void receiveRedPack(RedGameChatEntity entity) {
        currentRedPack = entity;
        RedRainDialog dialog = new RedRainDialog(activity);
        // The dialog gets the room id and the packet id as strings, plus a callback built with
        // this fragment.
        dialog.show(this, String.valueOf(currentRoomId), String.valueOf(entity.getId()), new SolitaireReceiveCallback(this));
        dialog.show();
    }

    void onPackItemClick(int position) {
        // The actions panel closes before any navigation.
        ll_action.setVisibility(View.GONE);
        if (position == 0) {
            // Until the config arrives, sending only shows a wait message.
            if (config == null) {
                showToast("房间配置加载中，请稍候");
            } else {
                startFragment(BullfightSendRedPackFragment.newInstance(currentRoomId, config));
            }
        } else {
            startFragment(RedGameHelpFragment.newInstance());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.messageLayout:
                // Each tap on the message area flips the actions panel between shown and hidden.
                ll_action.setVisibility(ll_action.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_start:
                if (presenter != null) {
                    // The button's enabled state is then driven by onRoomStart, onBullfightEnd and
                    // showRoomMessage.
                    presenter.loadRedPackageRecords(currentRoomId);
                }
                break;
            case R.id.iv_open_vip_room:
                // Opening the room list hides the open icon and shows both list views; iv_list_ll
                // reverses this.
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
                // The dialog opens only while rain is on. currentRedPack is cleared, and the send
                // id comes from the rain config.
                if (rainConfig != null && rainConfig.getIsTimeToRain() == 1) {
                    currentRedPack = null;
                    RedRainDialog dialog = new RedRainDialog(activity);
                    dialog.show(this, String.valueOf(currentRoomId), rainConfig.getSendId(), new SolitaireReceiveCallback(this));
                    dialog.show();
                } else {
                    // Otherwise the rain config's time text is shown, or a not-started message
                    // while the config is still null.
                    showToast(rainConfig != null ? rainConfig.getTimeStr() : "红包雨未开始");
                }
                break;
            case R.id.rl_container:
                mFrameLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChatList(List<RedGameChatEntity> list, int total) {
        // True whenever the count changes, including a shrink. 10 rows becoming 11 scrolls to
        // index 10, new rows with the same count do not scroll, and a null list clears without
        // scrolling.
        boolean grew = list != null && list.size() != chatList.size();
        chatList.clear();
        if (list != null) {
            chatList.addAll(list);
        }
        chatAdapter.notifyDataSetChanged();
        if (grew && !chatList.isEmpty()) {
            rv_solitaire_msg.scrollToPosition(chatList.size() - 1);
        }
    }

    @Override
    public void onChatRefresh() {
        hideLoading();
    }

    @Override
    public void onRoomStart() {
        tv_start.setEnabled(false);
    }

    /**
     * The game was started; the packets it deals arrive with the next reloads.
     */
    @Override
    public void onRoomEmpty() {
        tv_start.setText("游戏进行中");
        refreshChatList();
    }

    @Override
    public void showRoomMessage(String code, String message) {
        // Re-enables start so the user can try again after a room message.
        tv_start.setEnabled(true);
        showToast(message);
    }

    @Override
    public void showRedPackConfig(GameRedPackageConfigEntity entity) {
        config = entity;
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
        // Nothing here checks entity for null, so the caller must pass a room.
        room = entity;
        currentRoomId = entity.getId();
        tv_title.setText(entity.getGameName());
        iv_open_vip_room.setVisibility(View.VISIBLE);
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
        // Clearing the chat and nulling config first keeps the old room's rows and settings from
        // being used before the new ones load.
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        config = null;
        if (presenter != null) {
            presenter.loadRedPackageConfig(currentRoomId);
        }
        refreshGameInfo();
        refreshChatList();
    }

    @Override
    public void showRedRainConfig(RedRainConfigEntity entity) {
        rainConfig = entity;
        // The start view shows only when rain is open (1) and not yet received (0). A null entity
        // hides it, and rainConfig is still set to that null.
        mStartView.setVisibility(entity != null && entity.getIsOpenRain() == 1 && entity.getIsReceive() == 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBullfightStart() {
        iv_open_vip_room.setVisibility(View.GONE);
    }

    @Override
    public void onBullfightEnd() {
        tv_start.setEnabled(true);
    }

    @Override
    public void onRedRainClose() {
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }
}
