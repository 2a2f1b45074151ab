/*
 * Shows one bullfight packet's result by id. initData loads it once through the presenter and
 * starts a java.util.Timer whose task posts work onto the main-thread handler every 3 seconds;
 * pull-to-refresh goes through a handler set on the refresh layout. showGetRedPackResult fills the
 * header and player list, and polling stops once the packet's state is non-zero or the load
 * reports empty. onDestroyView cancels the timer and clears queued posts.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.game.activity.GetRedPackPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.RedGameResultAdapter;
import com.pelrevel.nim.view.game.GetRedPackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.MvpFragment;

/**
 * Result of a bullfight packet: the banker, what each player drew, and whether the banker won;
 * reloaded every few seconds while the packet is still being grabbed, and on pull.
 */
public class BullfightRedPackResultFragment extends MvpFragment<GetRedPackPresenter> implements GetRedPackView {

    private static final String KEY_RED_PACK_ID = "KEY_RED_PACK_ID";
    /**
     * Used as both delay and period: the first timer run comes 3000 ms after initData, then one
     * every 3000 ms.
     */
    private static final long REFRESH_PERIOD = 3000;

    RoundedImageView iv_portrait;
    TextView tv_name;
    TextView tv_receive;
    TextView tv_describe;
    TextView tv_banker_win;
    RecyclerView mList;
    CommonRefreshLayout refreshLayout;

    /**
     * 0 when the fragment was created without arguments.
     */
    int redPackId;
    List<GameGetRedPackEntity.ReceivListBean> receivList = new ArrayList<>();
    RedGameResultAdapter adapter;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null once polling has stopped; stopRefresh relies on that to act only once.
     */
    Timer timer;

    public static BullfightRedPackResultFragment newInstance(int redPackId) {
        BullfightRedPackResultFragment fragment = new BullfightRedPackResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RED_PACK_ID, redPackId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bullfight_red_pack_result;
    }

    @Override
    protected GetRedPackPresenter createPresenter() {
        return new GetRedPackPresenter(this, this);
    }

    @Override
    protected void initView() {
        redPackId = getArguments() != null ? getArguments().getInt(KEY_RED_PACK_ID) : 0;
        adapter = new RedGameResultAdapter(receivList);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        refreshLayout.setPtrHandler(new BullfightResultRefreshListener(this));
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadRedPackReward(redPackId);
        }
        timer = new Timer();
        // Timer runs its tasks on its own background thread, which is why RefreshTask posts to the
        // handler instead of touching views.
        timer.schedule(new RefreshTask(this), REFRESH_PERIOD, REFRESH_PERIOD);
    }

    @Override
    public void onDestroyView() {
        stopRefresh();
        // Cancelling first stops new posts; removing callbacks then drops any post already queued.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    void stopRefresh() {
        if (timer != null) {
            // cancel lets a run in progress finish but schedules no further runs.
            timer.cancel();
            timer = null;
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showGetRedPackResult(GameGetRedPackEntity result) {
        if (result == null) {
            return;
        }
        Glide.with(context).load(result.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(iv_portrait);
        tv_name.setText(result.getSendUserName() + "的牛牛红包");
        tv_receive.setText("已领取" + result.getReceivNum() + "/" + result.getNum() + "个，共" + result.getRecAllMoney()
                + "/" + result.getMoney() + "元");
        // A null amount for the current user shows the not-received text.
        tv_describe.setText(result.getCurrentUserMoney() != null ? "我抢到 " + result.getCurrentUserMoney() + "元" : "未领取");
        tv_banker_win.setText("庄家赢 " + result.getSendWinNum() + " 家，输 " + result.getSendFaiNum() + " 家");
        receivList.clear();
        if (result.getReceivList() != null) {
            receivList.addAll(result.getReceivList());
        }
        adapter.notifyDataSetChanged();
        // Any non-zero state ends polling; the last result stays on screen.
        if (result.getState() != 0) {
            stopRefresh();
        }
    }

    @Override
    public void onGetRedPackEmpty() {
        stopRefresh();
    }

    @Override
    public void onGetRedPackStart() {
        // Ends the pull-to-refresh spinner.
        refreshLayout.refreshComplete();
    }

    @Override
    public void resetView() {
    }

    /**
     * Timer work: reloads the result on the main thread.
     */
    static class RefreshTask extends TimerTask {
        final BullfightRedPackResultFragment fragment;

        RefreshTask(BullfightRedPackResultFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // run executes on the Timer thread; the post moves the work onto the main looper.
            fragment.handler.post(new BullfightResultRunnable(this));
        }
    }
}
