/*
 * Shows one team game packet's result, fetched by its id. newInstance puts the id in the
 * arguments, initView reads it back and connects the list to an adapter over receivList, and
 * initData asks the presenter for the detail. The presenter replies through the view callbacks: a
 * detail rewrites both summary lines and refills the shares, an error shows a toast, and an empty
 * reply changes nothing. The refresh button runs initData again, so each reply replaces what is
 * shown.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackGameMineClearanceDetailAdapter;
import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * One team game packet by its id: the total, the mine and every share taken with its outcome.
 */
public class TeamRedPackDetailFragment extends MvpFragment<MineClearancePresenter> implements TeamMineClearanceView {

    /**
     * Argument key that newInstance writes and initView reads; both must use it for the id to
     * arrive.
     */
    private static final String KEY_RED_ID = "KEY_RED_ID";

    TextView tv_describe;
    TextView tv_receive;
    RecyclerView mList;

    String redId = "";
    List<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean> receivList = new ArrayList<>();
    TeamRedPackGameMineClearanceDetailAdapter adapter;

    public static TeamRedPackDetailFragment newInstance(String redId) {
        TeamRedPackDetailFragment fragment = new TeamRedPackDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RED_ID, redId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_pack_detail;
    }

    @Override
    protected MineClearancePresenter createPresenter() {
        return new MineClearancePresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // With no arguments, or no value under the key, redId stays empty, and initData sends
            // that empty id.
            redId = getArguments().getString(KEY_RED_ID, "");
        }
        // Status starts at 0 until showClearanceDetail sets it from the packet's state.
        adapter = new TeamRedPackGameMineClearanceDetailAdapter(receivList, 0);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Relies on initView having run first, since redId and the adapter are set up there.
        if (presenter != null) {
            presenter.loadMineClearanceDetail(redId);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_refresh:
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showClearanceDetail(TeamRedPackGameMineClearanceDetailEntity info) {
        if (info == null) {
            return;
        }
        // Sender name, two spaces, then money and mine joined by a hyphen; for example name, 100
        // and 5 give "name  100-5".
        tv_describe.setText(info.getSendUserName() + "  " + info.getMoney() + "-" + info.getMine());
        // Taken count over total count, then the sum taken; for example 3 of 10 worth 30 give
        // "已领取3/10，共30金币".
        tv_receive.setText("已领取" + info.getReceivNum() + "/" + info.getNum() + "，共" + info.getRecAllMoney() + "金币");
        // The list given to the adapter in initView is refilled in place rather than replaced, and
        // a null share list leaves it empty.
        receivList.clear();
        if (info.getReceivList() != null) {
            receivList.addAll(info.getReceivList());
        }
        // Any non-zero state maps to status 1, so a state of 2 shows the same as 1.
        adapter.setStatus(info.getState() == 0 ? 0 : 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyDetail() {
    }

    @Override
    public void showClearanceError(String errorMessage) {
        showToast(errorMessage);
    }
}
