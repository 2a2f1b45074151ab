/*
 * Collects the stake and packet count for a bullfight packet, has TeamRedGamePresenter create it
 * on the server, then posts it into the team chat. initView reads the team id and wires the amount
 * field so the send button follows it. initData loads the team's limits, which showGameInfo shows
 * as the amount hint. Send checks the input and calls sendRedPackage. Results return through the
 * TeamRedGameView methods: showSendResult posts a RedPackNNAttachment message and closes the
 * screen, while errors appear as toasts.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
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
import com.pelrevel.nim.nim.session.extension.RedPackNNAttachment;
import com.pelrevel.nim.redpack.presenter.TeamRedGamePresenter;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

import app.ui.base.MvpFragment;

/**
 * Sends a bullfight packet into a team as the banker: the stake and how many players; each
 * share's last digits make a hand that is set against the banker's.
 */
public class TeamBullfightSendRedPackFragment extends MvpFragment<TeamRedGamePresenter> implements TeamRedGameView {

    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    /**
     * Filled by the ViewBinding and set back to null on unbind, so they can be used only between
     * the two.
     */
    EditText et_red_num;
    EditText et_pack_num;
    TextView tv_send_money;
    TextView tv_rule;
    TextView tv_send;

    /**
     * Stays empty if the fragment was built without arguments or without this key, and the empty
     * id then goes to the presenter as is.
     */
    String teamId = "";

    /**
     * Carries the team id in the arguments Bundle, so the id survives the fragment being recreated
     * by the system.
     */
    public static TeamBullfightSendRedPackFragment newInstance(String teamId) {
        TeamBullfightSendRedPackFragment fragment = new TeamBullfightSendRedPackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_bullfight_send_red_pack;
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
        et_red_num.addTextChangedListener(new BullfightSendNumWatcher(this, et_red_num));
        // Runs once here so the button starts disabled while the amount is still empty.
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
            case R.id.tv_rule:
                // Replaces the link text with the full rule: the last digit of each share gives
                // its points, 0 counts as 10, the higher points win, and ties go to the banker.
                tv_rule.setText("每个红包金额的最后一位为点数，0 为牛牛（10 点，最大），与庄家比大小，点数大者赢，点数相同庄家赢");
                break;
            case R.id.tv_send:
                send();
                break;
            default:
                break;
        }
    }

    void updateSendState() {
        // Only the amount decides; the packet count is checked later, in send.
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_num.getText().toString()));
    }

    private void send() {
        String money = et_red_num.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入红包金额");
            return;
        }
        String num = et_pack_num.getText().toString();
        // Example: an empty field or "1" stops here with a toast, and "5" goes on.
        if (TextUtils.isEmpty(num) || Integer.valueOf(num) < 2) {
            showToast("红包个数不能少于2个");
            return;
        }
        if (presenter != null) {
            // The second argument, which carries mine digits on the other game screens, is empty
            // here, and the title is fixed.
            presenter.sendRedPackage(teamId, "", money, num, "1", "牛牛红包");
        }
    }

    @Override
    public void showSendResult(TeamRedGameSendRedPackageEntity info) {
        if (info == null) {
            return;
        }
        RedPackNNAttachment attachment = new RedPackNNAttachment();
        attachment.setRpId(info.getId());
        attachment.setRpTitle(info.getTitle());
        // The content holds just the money, while the mine games add a dash and the mine value.
        attachment.setRpContent(info.getMoney());
        // Sent to the team session with the server's title as its text; the screen closes without
        // waiting for the send to finish.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(teamId,
                SessionTypeEnum.Team, info.getTitle(), attachment, new CustomMessageConfig()), false);
        hideSoftInput();
        goBack();
    }

    @Override
    public void showGameInfo(TeamRedpackGameEntity info) {
        if (info != null) {
            // Example: limits 1 and 200 give the hint "1-200".
            et_red_num.setHint(info.getGroupRedMin() + "-" + info.getGroupRedMax());
        }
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
