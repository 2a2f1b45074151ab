/*
 * Collects the amount, packet count, one mine digit and an optional blessing for a mine-clearance
 * packet, creates it through TeamRedGamePresenter, and posts it into the team chat as a
 * RedPackMineClearanceAttachment. initView reads the team id, sets up a four-column grid of packet
 * counts, and wires both text fields so the send button follows them. initData loads the team's
 * limits and count choices, which showGameInfo puts into the hint and the grid. send checks the
 * fields again before calling the presenter; the result arrives in showSendResult, and errors
 * appear as toasts.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.pelrevel.nim.api.result.entity.TeamRedGameSendRedPackageEntity;
import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackGamePackCountAdapter;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.redpack.presenter.TeamRedGamePresenter;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * Sends a mine-clearance game packet into a team: the amount, how many packets and the mine
 * number; whoever takes the share ending in the mine pays the sender.
 */
public class TeamRedGameSendChanLeiFragment extends MvpFragment<TeamRedGamePresenter> implements TeamRedGameView {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    EditText et_red_num;
    EditText et_ray;
    EditText et_title;
    TextView tv_hint;
    TextView tv_send;
    RecyclerView rv_pack;

    /**
     * Empty when the fragment has no arguments or no team id key.
     */
    String teamId = "";
    /**
     * Passed to the server as the packet count; it starts empty, which keeps send disabled until
     * it is set.
     */
    String selectedPackNum = "";
    /**
     * Shared with packAdapter, and showGameInfo edits this same list in place, so it must never be
     * swapped for a new list.
     */
    List<TeamRedpackGameEntity.PackSingleListBean> packList = new ArrayList<>();
    TeamRedPackGamePackCountAdapter packAdapter;

    public static TeamRedGameSendChanLeiFragment newInstance(String teamId) {
        TeamRedGameSendChanLeiFragment fragment = new TeamRedGameSendChanLeiFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_game_send_chan_lei;
    }

    @Override
    protected TeamRedGamePresenter createPresenter() {
        return new TeamRedGamePresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
        packAdapter = new TeamRedPackGamePackCountAdapter(packList);
        packAdapter.setOnItemClickListener(new ChanLeiGameItemClickListener(this));
        // Four packet counts per row.
        rv_pack.setLayoutManager(new GridLayoutManager(context, 4));
        rv_pack.setAdapter(packAdapter);
        // Both the amount and mine fields get a watcher, and updateSendState runs once so the
        // button starts disabled.
        et_red_num.addTextChangedListener(new ChanLeiRedNumWatcher(this, et_red_num));
        et_ray.addTextChangedListener(new ChanLeiWatcher(this, et_ray));
        updateSendState();
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadTeamRedpackGame(teamId);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_send:
                send();
                break;
            default:
                break;
        }
    }

    /**
     * Sending needs an amount, a chosen packet count and one mine number.
     */
    void updateSendState() {
        // Only presence is checked here; the single-digit rule for the mine is applied in send.
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_num.getText().toString())
                && !TextUtils.isEmpty(selectedPackNum)
                && !TextUtils.isEmpty(et_ray.getText().toString()));
    }

    private void send() {
        String money = et_red_num.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入红包金额");
            return;
        }
        if (TextUtils.isEmpty(selectedPackNum)) {
            showToast("请选择红包个数");
            return;
        }
        String ray = et_ray.getText().toString();
        // matches needs the whole text to be one digit: "7" passes, while "12" and "" fail.
        if (!ray.matches("\\d")) {
            showToast("请输入一个0-9的雷号");
            return;
        }
        String title = et_title.getText().toString();
        if (presenter != null) {
            // The mine digit goes as the second argument and "1" as the fifth; an empty title
            // falls back to the default blessing.
            presenter.sendRedPackage(teamId, ray, money, selectedPackNum, "1",
                    TextUtils.isEmpty(title) ? "恭喜发财" : title);
        }
    }

    @Override
    public void showSendResult(TeamRedGameSendRedPackageEntity info) {
        if (info == null) {
            return;
        }
        RedPackMineClearanceAttachment attachment = new RedPackMineClearanceAttachment();
        attachment.setRpId(info.getId());
        attachment.setRpTitle(info.getTitle());
        // Content is money and mine joined by a dash; for example, money 100 and mine 7 give
        // "100-7".
        attachment.setRpContent(info.getMoney() + "-" + info.getMine());
        attachment.setRayNum(info.getMine());
        // Posted to the team session with the server's title as its text; the screen closes right
        // after, without waiting for the send.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(teamId,
                SessionTypeEnum.Team, info.getTitle(), attachment, new CustomMessageConfig()), false);
        hideSoftInput();
        goBack();
    }

    @Override
    public void showGameInfo(TeamRedpackGameEntity info) {
        if (info == null) {
            return;
        }
        et_red_num.setHint(info.getGroupRedMin() + "-" + info.getGroupRedMax());
        // Cleared first so a repeat load replaces the grid instead of adding to it; a null list
        // from the server leaves it empty.
        packList.clear();
        if (info.getPackSingleList() != null) {
            packList.addAll(info.getPackSingleList());
        }
        // Needed because the adapter's list was changed in place.
        packAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSendError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showGameMessage(String errorMessage) {
        showToast(errorMessage);
    }
}
