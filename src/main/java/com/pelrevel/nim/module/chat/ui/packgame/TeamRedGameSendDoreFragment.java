/*
 * Collects the amount, a packet count and one or more mine digits for a gun-control packet,
 * creates it through TeamRedGamePresenter, and posts it into the team chat as a
 * RedPackGunControlAttachment. initView builds two grids: four columns of packet-count options
 * that arrive later from the server, and five columns for the digits 0 to 9. initData requests the
 * team's limits and options, which showGameInfo applies. send validates the input and joins the
 * chosen digits into one request. The result returns through showSendResult, and errors appear as
 * toasts.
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
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackDoreGamePackCountAdapter;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackRayAdapter;
import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.redpack.presenter.TeamRedGamePresenter;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * Sends a gun-control packet into a team: the amount, how many packets and several mine numbers;
 * the chosen packet count gives the numbers and odds on offer.
 */
public class TeamRedGameSendDoreFragment extends MvpFragment<TeamRedGamePresenter> implements TeamRedGameView {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    EditText et_red_money;
    TextView tv_ray_count;
    TextView tv_send;
    RecyclerView rv_pack;
    RecyclerView rv_ray;

    String teamId = "";
    /**
     * Starts empty, so send stays disabled until a packet count is set.
     */
    String selectedPackNum = "";
    int rateType;
    /**
     * Shared with rateAdapter and edited in place by showGameInfo, so it must keep the same list
     * instance.
     */
    List<TeamRedpackGameEntity.PackManyListBean> packList = new ArrayList<>();
    List<TeamRedpackGameEntity.PackManyListBean.ThenderListBeanX> rateList = new ArrayList<>();
    /**
     * Mine digits to send, joined with commas; send refuses to go on while this is empty.
     */
    List<String> selectedList = new ArrayList<>();
    TeamRedPackDoreGamePackCountAdapter rateAdapter;
    TeamRedPackRayAdapter selectAdapter;

    public static TeamRedGameSendDoreFragment newInstance(String teamId) {
        TeamRedGameSendDoreFragment fragment = new TeamRedGameSendDoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_game_send_dore;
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
        rateAdapter = new TeamRedPackDoreGamePackCountAdapter(packList);
        rateAdapter.setOnItemClickListener(new DoreRateItemClickListener(this));
        rv_pack.setLayoutManager(new GridLayoutManager(context, 4));
        rv_pack.setAdapter(rateAdapter);
        List<String> rays = new ArrayList<>();
        // Ten cells, the digits 0 to 9 as strings, five per row.
        for (int i = 0; i < 10; i++) {
            rays.add(String.valueOf(i));
        }
        selectAdapter = new TeamRedPackRayAdapter(rays);
        selectAdapter.setOnItemClickListener(new DoreSelectItemClickListener(this));
        rv_ray.setLayoutManager(new GridLayoutManager(context, 5));
        rv_ray.setAdapter(selectAdapter);
        et_red_money.addTextChangedListener(new DoreMoneyWatcher(this, et_red_money));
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
     * The odds kind of the chosen packet count.
     */
    void updateRateType(int isRateType) {
        rateType = isRateType;
        // Recomputes the send button right after the odds kind is stored.
        updateSendState();
    }

    void updateSendState() {
        // The digit choice is not part of this check, so the button can be enabled with no digit
        // chosen; send catches that case with a toast.
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_money.getText().toString())
                && !TextUtils.isEmpty(selectedPackNum));
    }

    private void send() {
        String money = et_red_money.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入红包金额");
            return;
        }
        if (TextUtils.isEmpty(selectedPackNum)) {
            showToast("请选择红包个数");
            return;
        }
        if (selectedList.isEmpty()) {
            showToast("请选择雷号");
            return;
        }
        if (presenter != null) {
            // Example: digits 1, 3 and 8 give "1,3,8" as the mine argument and "3" as the fifth
            // argument.
            presenter.sendRedPackage(teamId, TextUtils.join(",", selectedList), money, selectedPackNum,
                    String.valueOf(selectedList.size()), "恭喜发财");
        }
    }

    @Override
    public void showSendResult(TeamRedGameSendRedPackageEntity info) {
        if (info == null) {
            return;
        }
        RedPackGunControlAttachment attachment = new RedPackGunControlAttachment();
        attachment.setRpId(info.getId());
        attachment.setRpTitle(info.getTitle());
        // Content is the money, a dash, then the mine value the server returned.
        attachment.setRpContent(info.getMoney() + "-" + info.getMine());
        attachment.setRayNum(info.getMine());
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(teamId,
                SessionTypeEnum.Team, info.getTitle(), attachment, new CustomMessageConfig()), false);
        // Hides the keyboard before leaving so it does not stay open over the chat.
        hideSoftInput();
        goBack();
    }

    @Override
    public void showGameInfo(TeamRedpackGameEntity info) {
        if (info == null) {
            return;
        }
        et_red_money.setHint(info.getGroupRedMin() + "-" + info.getGroupRedMax());
        // Cleared first so a reload replaces the options; a null many-packet list from the server
        // leaves the grid empty.
        packList.clear();
        if (info.getPackManyList() != null) {
            packList.addAll(info.getPackManyList());
        }
        // Needed because packList was changed in place under the adapter.
        rateAdapter.notifyDataSetChanged();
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
