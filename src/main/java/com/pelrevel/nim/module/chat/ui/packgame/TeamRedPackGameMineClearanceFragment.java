/*
 * Shows a team's game settings, loaded by team id. newInstance puts the id in the arguments,
 * initView reads it back, and initData asks the presenter for the game. showGame writes the name,
 * a multi-line summary and the rule picture; showGameError shows a toast. Only the back button
 * reacts to clicks.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.redpack.presenter.RedpackGamePresenter;
import com.pelrevel.nim.redpacket.view.TeamRedpackGameView;

import app.ui.base.MvpFragment;

/**
 * A team's game and its rules: name, opening hours, amounts allowed and the rule picture.
 */
public class TeamRedPackGameMineClearanceFragment extends MvpFragment<RedpackGamePresenter> implements TeamRedpackGameView {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    TextView tv_name;
    TextView tv_info;
    ImageView iv_rule;

    String teamId = "";

    public static TeamRedPackGameMineClearanceFragment newInstance(String teamId) {
        TeamRedPackGameMineClearanceFragment fragment = new TeamRedPackGameMineClearanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_pack_game_mine_clearance;
    }

    @Override
    protected RedpackGamePresenter createPresenter() {
        return new RedpackGamePresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Missing arguments leave the id empty, and initData still sends it.
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadRedpackGame(teamId);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showGame(TeamRedpackGameEntity info) {
        // A null game leaves the views as they were.
        if (info == null) {
            return;
        }
        tv_name.setText(info.getGameName());
        // Three lines give the hours, the amount range and the validity in seconds, then a fourth
        // says opened only when groupState is exactly 1; for example a validity of 60 gives "有效时间
        // 60秒", and a state of 2 counts as not opened.
        tv_info.setText("开放时间 " + info.getGroupGameOpen() + "-" + info.getGroupGameClose()
                + "\n红包金额 " + info.getGroupRedMin() + "-" + info.getGroupRedMax()
                + "\n有效时间 " + info.getGroupRedInvalid() + "秒"
                + (info.getGroupState() == 1 ? "\n游戏已开启" : "\n游戏未开启"));
        // Glide ties the load to the activity's lifecycle.
        Glide.with(activity).load(info.getGroupGameRuleImage()).into(iv_rule);
    }

    @Override
    public void showGameError(String errorMessage) {
        showToast(errorMessage);
    }
}
