/*
 * Runs one red-packet game room. initView reads the room and game type from the arguments and sets
 * up the chat and room lists. initData asks the presenter for the room's game type, its red-pack
 * record, the game info for the room's parent id and the chat, then starts a timer that reloads
 * the chat. The presenter answers through the RedGameChatView callbacks, which fill the lists and
 * store the room settings and rain state in this fragment's fields. Every load reads
 * currentRoomId, so a room switch redirects all later loads, and onDestroyView stops the timer and
 * any queued work.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.dialog.RedPacketDialog;
import com.pelrevel.nim.dialog.RedRainDialog;
import com.pelrevel.nim.game.activity.GameRedPackagePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.RedGameChatAdapter;
import com.pelrevel.nim.module.find.adapter.RedGameVipRoomAdapter;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.RedGameChatView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.MvpFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A game room's chat: the red packets sent in the room (mine clearance "SL", lucky packages "JQ"),
 * reloaded every few seconds; tapping one opens it or shows who got what. The room can be switched
 * from the list of rooms of the same game, and a red-packet rain can be caught while one is on.
 */
public class GameRedChatFragment extends MvpFragment<GameRedPackagePresenter> implements RedGameChatView {

    /**
     * Argument keys. newInstance writes both and initView reads both, so the two must stay in
     * step.
     */
    private static final String KEY_ROOM = "KEY_ROOM";
    private static final String KEY_GAME_TYPE = "KEY_GAME_TYPE";
    /**
     * Milliseconds. Used as the timer's first delay and its period, and as the delay before the
     * retry queued in hideLoading.
     */
    private static final long REFRESH_PERIOD = 3000;
    /**
     * Packets per rain; with the 400 ms stagger in startRedRain, the last of the 12 starts falling
     * 4.4 s in.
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
     * Empty until initView reads the argument; only "SL" changes how a chat packet's dialog is
     * bound.
     */
    String gameType = "";
    RedPakageGameEntity room;
    /**
     * Id of the room on screen. It stays 0 when no room argument was given and is replaced by
     * showRedPackGame on a switch. All loads and the send and rain dialogs use it.
     */
    int currentRoomId;
    /**
     * Shared with chatAdapter and only refilled in place, never reassigned, so the adapter always
     * sees the current rows.
     */
    List<RedGameChatEntity> chatList = new ArrayList<>();
    RedGameChatAdapter chatAdapter;
    List<RedPakageGameEntity> vipRoomList = new ArrayList<>();
    RedGameVipRoomAdapter vipRoomAdapter;
    RedRainConfigEntity rainConfig;
    /**
     * Null until showRedPackConfig stores one; while it is null the send button refuses to open
     * the send screen.
     */
    GameRedPackageConfigEntity config;
    /**
     * True whenever no rain is falling. It starts true so catchRedRain ignores taps on the
     * container before any rain starts.
     */
    boolean redRainStopped = true;

    /**
     * Bound to the main looper so work posted from the timer thread runs where views may be
     * touched.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in initData and cancelled and nulled in onDestroyView.
     */
    Timer timer;

    public static GameRedChatFragment newInstance(RedPakageGameEntity room, String gameType) {
        GameRedChatFragment fragment = new GameRedChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOM, room);
        bundle.putString(KEY_GAME_TYPE, gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_red_chat;
    }

    @Override
    protected GameRedPackagePresenter createPresenter() {
        return new GameRedPackagePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the room stays null, so the title is not set and currentRoomId keeps
        // 0.
        if (getArguments() != null) {
            room = (RedPakageGameEntity) getArguments().getSerializable(KEY_ROOM);
            gameType = getArguments().getString(KEY_GAME_TYPE, "");
        }
        if (room != null) {
            currentRoomId = room.getId();
            tv_title.setText(room.getGameName());
        }
        chatAdapter = new RedGameChatAdapter(rv_chat, chatList);
        chatAdapter.setListener(new RedGameChatItemClickListener(this));
        rv_chat.setLayoutManager(new LinearLayoutManager(context));
        rv_chat.setAdapter(chatAdapter);
        vipRoomAdapter = new RedGameVipRoomAdapter(vipRoomList);
        vipRoomAdapter.setOnItemClickListener(new RedPackItemClickListener(this));
        vip_room_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vip_room_recyclerView.setAdapter(vipRoomAdapter);
        // The room-list panes, the rain container and the rain starter start hidden; click
        // handlers and presenter callbacks show them later.
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.GONE);
        mStartView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // With no presenter no callbacks can arrive, so neither the loads nor the timer are
        // started.
        if (presenter == null) {
            return;
        }
        presenter.loadGameType(currentRoomId);
        presenter.loadRedPackRecord(currentRoomId);
        if (room != null) {
            presenter.loadGameInfo(room.getParentId());
        }
        // Loads once now. The timer's first run comes only after REFRESH_PERIOD, so reloads follow
        // at 3 s, 6 s, 9 s and so on.
        refreshData();
        timer = new Timer();
        timer.schedule(new GameRedChatRefreshTask(this), REFRESH_PERIOD, REFRESH_PERIOD);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer and clearing the handler here keeps any queued refresh or retry
        // from running after the bound views are released.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    void refreshData() {
        if (presenter != null) {
            // currentRoomId is read at call time, so after a switch the timer reloads the new
            // room.
            presenter.loadGameList("", currentRoomId);
        }
    }

    /**
     * A packet's receive state changed here; the list is read again so every row shows the server's state.
     */
    void refreshReceiveState() {
        refreshData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            // The send form needs the room's config. Until showRedPackConfig has stored it, a tap
            // only hides the action bar and shows a toast.
            case R.id.messageLayout:
                ll_action.setVisibility(View.GONE);
                if (config == null) {
                    showToast("房间配置加载中，请稍候");
                } else {
                    start(RedGameSendPackageFragment.newInstance(currentRoomId, config));
                }
                break;
            // Opening the room list hides its opener and shows both list panes; the iv_list_ll
            // case reverses this.
            case R.id.iv_open_vip_room:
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

    void showRedGameChatDialog(RedGameChatEntity bean) {
        RedPacketDialog dialog = new RedPacketDialog(activity, RedPacketDialog.TYPE_CHAT);
        // Only the game type "SL" binds the packet as a welfare packet. Every other type,
        // including the empty default, binds it as a chat packet, and both get the same action
        // listener.
        if ("SL".equals(gameType)) {
            dialog.bindWelfareRedPacket(this, bean, new RedGameActionListener(this));
        } else {
            dialog.bindChatRedPacket(this, bean, new RedGameActionListener(this));
        }
        dialog.show();
    }

    /**
     * Red packets fall across the room until one is tapped or the rain is closed.
     */
    void startRedRain() {
        // Both checks read the last config from showRedRainConfig. With no config the toast says
        // the rain has not started; with a config that is not yet raining, it shows that config's
        // time text.
        if (rainConfig == null || rainConfig.getIsTimeToRain() != 1) {
            showToast(rainConfig != null ? rainConfig.getTimeStr() : "红包雨未开始");
            return;
        }
        if (rainConfig.getIsReceive() == 1) {
            showToast("本场红包雨已领取");
            return;
        }
        // Cleared before any packet falls, so catchRedRain accepts taps from here on.
        redRainStopped = false;
        mStartView.setVisibility(View.GONE);
        // Views left from an earlier rain are removed before the close button and the new packets
        // are added.
        mFrameLayout.removeAllViews();
        mFrameLayout.setVisibility(View.VISIBLE);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new RedRainCloseClickListener(this));
        mFrameLayout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.TOP));
        // The container was gone until now and is not laid out yet; it fills its parent, which is.
        View parent = (View) mFrameLayout.getParent();
        // Math.max keeps each size at least 1, so the random range and the fall distance are never
        // zero when the parent has no size yet.
        int width = Math.max(parent.getWidth(), 1);
        int height = Math.max(parent.getHeight(), 1);
        for (int i = 0; i < RAIN_COUNT; i++) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.mipmap.game_redpacket_left_receive);
            // Each packet starts at a random x within the left 80% of the width, e.g. 0 to 864 px
            // on a 1080 px parent.
            image.setX((float) (Math.random() * width * 0.8));
            image.setTranslationY(-200f);
            mFrameLayout.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // Each packet falls from 200 px above its place to the parent's height in 3 s. Packet
            // i waits i × 400 ms, so with 12 packets the rain spans 0 to 7.4 s.
            ObjectAnimator animator = ObjectAnimator.ofFloat(image, "translationY", -200f, height);
            animator.setDuration(3000);
            animator.setStartDelay(i * 400L);
            animator.addListener(new RedRainAnimationListener(this, image));
            animator.start();
        }
    }

    /**
     * A tap inside the rain catches a packet: the rain stops and the claim dialog follows.
     */
    void catchRedRain() {
        // redRainStopped is set before the request, so a second tap while the request is under way
        // returns here and does not query twice.
        if (redRainStopped) {
            return;
        }
        redRainStopped = true;
        mFrameLayout.removeAllViews();
        mFrameLayout.setVisibility(View.GONE);
        // The user info request runs on the io scheduler and is delivered on the main thread.
        // bindToLifecycle ends the subscription at the matching lifecycle event of this fragment.
        RetrofitClient.getApi().queryUserCommonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new RedGameUserInfoCallback(this));
    }

    void showHBDialog(UserInfo userInfo) {
        // Without the user info or the rain config no dialog opens.
        if (userInfo == null || rainConfig == null) {
            return;
        }
        RedRainDialog dialog = new RedRainDialog(activity);
        // The room id is passed as a string together with the rain's send id. The plain show call
        // after it displays the dialog.
        dialog.show(this, String.valueOf(currentRoomId), rainConfig.getSendId(), new RedGameRainReceiveCallback(this));
        dialog.show();
    }

    /**
     * The rain was closed: the starter shows again while this round is still on.
     */
    void finishRedRain() {
        if (presenter != null) {
            // Only reloads the current room's red-pack record; this method changes no view itself.
            presenter.loadRedPackRecord(currentRoomId);
        }
    }

    @Override
    public void hideLoading() {
        // After each load ends, a retry is queued REFRESH_PERIOD later on the main handler;
        // onDestroyView removes any retry still waiting.
        super.hideLoading();
        handler.postDelayed(new RedGameChatRetryRunnable(new GameRedChatRefreshRetryTask(this)), REFRESH_PERIOD);
    }

    @Override
    public void showChatList(List<RedGameChatEntity> list, int total) {
        // The list scrolls whenever the row count changes in either direction, e.g. 5 rows then 6
        // scrolls to position 5. A reload with the same count keeps the user's position.
        boolean grew = list != null && list.size() != chatList.size();
        chatList.clear();
        if (list != null) {
            chatList.addAll(list);
        }
        chatAdapter.notifyDataSetChanged();
        if (grew && !chatList.isEmpty()) {
            rv_chat.scrollToPosition(chatList.size() - 1);
        }
    }

    @Override
    public void onChatRefresh() {
        // Calls the base hideLoading directly, so unlike this class's hideLoading it queues no
        // retry.
        super.hideLoading();
    }

    @Override
    public void showRedPackConfig(GameRedPackageConfigEntity entity) {
        // Stored even when null, so a failed config keeps the send button on its toast.
        config = entity;
        if (entity == null) {
            return;
        }
        // With min 1, max 100 and 300 s, the bar reads 红包金额 1-100元，300秒内未领完退回.
        tv_room_info.setText("红包金额 " + entity.getRedMin() + "-" + entity.getRedMax() + "元，"
                + entity.getRedInvalid() + "秒内未领完退回");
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

    /**
     * Entered another room: the screen now shows that room's packets and settings.
     */
    @Override
    public void showRedPackGame(RedPakageGameEntity entity) {
        room = entity;
        // currentRoomId changes before the loads below, so they and every later timer refresh ask
        // for the new room.
        currentRoomId = entity.getId();
        tv_title.setText(entity.getGameName());
        iv_open_vip_room.setVisibility(View.VISIBLE);
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
        // The old room's packets are cleared at once, so they never show under the new title while
        // the new list loads.
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        if (presenter != null) {
            presenter.loadGameType(currentRoomId);
            presenter.loadRedPackRecord(currentRoomId);
        }
        refreshData();
    }

    @Override
    public void showRedRainConfig(RedRainConfigEntity entity) {
        rainConfig = entity;
        // The starter shows only when the rain is open and not yet received. The config is kept
        // even when the rain is off, so startRedRain can still toast its time text.
        if (entity == null || entity.getIsOpenRain() != 1) {
            mStartView.setVisibility(View.GONE);
            return;
        }
        mTvTime.setText(entity.getTimeStr());
        mStartView.setVisibility(entity.getIsReceive() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The room list could not be read; the switch stays hidden.
     */
    @Override
    public void onBullfightStart() {
        iv_open_vip_room.setVisibility(View.GONE);
    }

    /**
     * The room's settings could not be read; the info bar stays hidden.
     */
    @Override
    public void onBullfightEnd() {
        ll_action.setVisibility(View.GONE);
    }

    @Override
    public void onRedRainClose() {
        // Hides both room-list panes but leaves iv_open_vip_room as it is.
        iv_list_rl.setVisibility(View.GONE);
        iv_list_ll.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    /**
     * Timer work: reloads the room's chat on the main thread.
     */
    static class GameRedChatRefreshTask extends TimerTask {
        final GameRedChatFragment fragment;

        GameRedChatRefreshTask(GameRedChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // run executes on the Timer's own thread, so the reload is handed to the fragment's
            // main-thread handler.
            fragment.handler.post(new RedGameChatRefreshRunnable(this));
        }
    }

    /**
     * One later attempt after a failed load.
     */
    static class GameRedChatRefreshRetryTask {
        /**
         * Holds the fragment for the retry runnable that hideLoading queues.
         */
        final GameRedChatFragment fragment;

        GameRedChatRefreshRetryTask(GameRedChatFragment fragment) {
            this.fragment = fragment;
        }
    }
}
