/*
 * Shows one game packet's outcome, fetched by id. initView reads the id and game type from the
 * arguments, attaches an adapter over a list the fragment owns, and hands the refresh layout a
 * handler built with this fragment. initData asks the presenter for the reward, and the answer
 * comes back through the GetRedPackView callbacks. showGetRedPackResult refills that same list in
 * place and notifies the adapter, so the adapter and the fragment share one list object.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.game.activity.GetRedPackPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.RedGameResultAdapter;
import com.pelrevel.nim.view.game.GetRedPackView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * Result of one game-room red packet: the sender, the amount, the mine, what the player got and
 * the list of everyone who grabbed a share. Pull to reload.
 */
public class RedGameResultListFragment extends MvpFragment<GetRedPackPresenter> implements GetRedPackView {

    private static final String KEY_RED_PACK_ID = "KEY_RED_PACK_ID";
    private static final String KEY_GAME_TYPE = "KEY_GAME_TYPE";

    TextView tv_name;
    TextView tv_money;
    TextView tv_info;
    TextView tv_empty;
    RecyclerView mList;
    CommonRefreshLayout refreshLayout;

    /**
     * Stays 0 when no arguments were set, and that 0 is then passed to loadRedPackReward.
     */
    int redPackId;
    /**
     * Only the value "SL" changes the output, by adding the mine number to the info line.
     */
    String gameType = "";
    /**
     * Created once and never reassigned, because the adapter keeps this reference; updates must
     * clear and refill it rather than swap in a new list.
     */
    List<GameGetRedPackEntity.ReceivListBean> receivList = new ArrayList<>();
    RedGameResultAdapter adapter;

    public static RedGameResultListFragment newInstance(int redPackId, String gameType) {
        RedGameResultListFragment fragment = new RedGameResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RED_PACK_ID, redPackId);
        bundle.putString(KEY_GAME_TYPE, gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_game_result_list;
    }

    @Override
    protected GetRedPackPresenter createPresenter() {
        return new GetRedPackPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            redPackId = getArguments().getInt(KEY_RED_PACK_ID);
            // Falls back to an empty string, so gameType is never null and the "SL" check never
            // sees null.
            gameType = getArguments().getString(KEY_GAME_TYPE, "");
        }
        adapter = new RedGameResultAdapter(receivList);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        refreshLayout.setPtrHandler(new RedGameResultRefreshListener(this));
    }

    @Override
    protected void initData() {
        // With no presenter nothing loads, and the screen keeps its layout defaults.
        if (presenter != null) {
            presenter.loadRedPackReward(redPackId);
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
        tv_name.setText(result.getSendUserName() + "的红包");
        // A null amount for the current user shows as not claimed; otherwise the value gets a yuan
        // suffix, so an amount printing as 1.5 reads 1.5元.
        tv_money.setText(result.getCurrentUserMoney() != null ? result.getCurrentUserMoney() + "元" : "未领取");
        // Claimed count over total count, then claimed money over total money: 3 of 5 packets and
        // 6 of 10 yuan reads 已领取3/5个，共6/10元.
        String info = "已领取" + result.getReceivNum() + "/" + result.getNum() + "个，共" + result.getRecAllMoney()
                + "/" + result.getMoney() + "元";
        // The mine number is appended only for game type SL, and only when the server sent one.
        if ("SL".equals(gameType) && result.getMine() != null) {
            info += "，雷号 " + result.getMine();
        }
        tv_info.setText(info);
        // Cleared first so a reload replaces the rows instead of adding to them.
        receivList.clear();
        // A null receiver list leaves the list empty, so the empty hint is shown below.
        if (result.getReceivList() != null) {
            receivList.addAll(result.getReceivList());
        }
        adapter.notifyDataSetChanged();
        // Decided after every successful load, so the hint hides again once rows appear.
        tv_empty.setVisibility(receivList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetRedPackEmpty() {
        tv_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetRedPackStart() {
        // The only call in this fragment that stops the pull-to-refresh indicator.
        refreshLayout.refreshComplete();
    }

    @Override
    public void resetView() {
        tv_empty.setVisibility(View.GONE);
    }
}
