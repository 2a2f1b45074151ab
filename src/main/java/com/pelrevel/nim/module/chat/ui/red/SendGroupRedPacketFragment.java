/*
 * Collects a packet count and an amount, checks them, asks for the pay password and, once the
 * presenter reports the packet paid, posts it as a custom message to the session whose id is in
 * items. The shown total in mTvAmountForShow is the value that updateAmount and send check and
 * that the password listener receives. updateAmount enables the send button and runs after
 * initView and after each type switch. The presenter answers through showDetail when the payment
 * succeeds and through showRefund after a wrong password. showRefund leaves its dialog in
 * resultDialog, and retryLoad closes that dialog and opens the password dialog again.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.nim.api.result.entity.RedPacketInfo;
import com.pelrevel.nim.dialog.PasswordDialog;
import com.pelrevel.nim.dialog.ResultDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.RedPacketMenuAdapter;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.redpacket.view.RedPacketDetailView;
import com.pelrevel.nim.team.presenter.RedPacketPresenter;

import java.util.ArrayList;
import java.util.List;

import app.fragmentation.ISupportFragment;
import app.ui.base.MvpFragment;

/**
 * Sends a red packet into a team: lucky (one total split at random) or normal (the same amount
 * for each), paid with the pay password; the packet then goes into the chat as a message.
 */
public class SendGroupRedPacketFragment extends MvpFragment<RedPacketPresenter> implements RedPacketDetailView {

    /**
     * Bundle key for the session id; newInstance writes it and initView reads it into items.
     */
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID";

    EditText mEtAllAmount;
    EditText mEtSingleAmount;
    EditText mEtNum;
    EditText mEtPeakMessage;
    TextView mTvAmountForShow;
    TextView mTvSwitch;
    TextView mTvSend;
    View mLayoutAll;
    View mLayoutSingle;
    View mLayoutMenu;
    RecyclerView mRvMenu;

    /**
     * The team the packet is sent to (the receiver id of the request).
     */
    String items = "";
    ResultDialog resultDialog;

    /**
     * If no arguments reach initView, items stays "".
     */
    public static SendGroupRedPacketFragment newInstance(String sessionId) {
        SendGroupRedPacketFragment fragment = new SendGroupRedPacketFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SESSION_ID, sessionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_group_red_packet;
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // An absent key gives "" rather than null.
            items = getArguments().getString(KEY_SESSION_ID, "");
        }
        mEtAllAmount.addTextChangedListener(new GroupTotalAmountTextWatcher(this, mEtAllAmount));
        mEtSingleAmount.addTextChangedListener(new GroupSingleAmountTextWatcher(this, mEtSingleAmount));
        mEtNum.addTextChangedListener(new GroupAmountTextWatcher(this));
        List<String> menu = new ArrayList<>();
        menu.add("红包记录");
        RedPacketMenuAdapter adapter = new RedPacketMenuAdapter(menu);
        adapter.setOnItemClickListener(new SendGroupRedPacketItemClickListener(this));
        mRvMenu.setLayoutManager(new LinearLayoutManager(context));
        mRvMenu.setAdapter(adapter);
        // Runs once at start so the send button matches the initial fields; an empty count leaves
        // it disabled.
        updateAmount();
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.iv_more:
                // Toggles the menu: it fades in when it is not visible and fades out otherwise.
                showMenu(mLayoutMenu.getVisibility() != View.VISIBLE);
                break;
            // A tap on the menu layout itself hides the menu.
            case R.id.layout_menu:
                showMenu(false);
                break;
            case R.id.tv_switch:
                switchType();
                break;
            case R.id.tv_send:
                send();
                break;
            default:
                break;
        }
    }

    /**
     * Lucky packets take a total; normal ones take the amount of each packet.
     */
    private void switchType() {
        // The new mode is the opposite of the current one. If the total layout is visible (lucky),
        // lucky becomes false and the single-amount layout is shown.
        boolean lucky = mLayoutAll.getVisibility() != View.VISIBLE;
        mLayoutAll.setVisibility(lucky ? View.VISIBLE : View.GONE);
        mLayoutSingle.setVisibility(lucky ? View.GONE : View.VISIBLE);
        mTvSwitch.setText(lucky ? "改为普通红包" : "改为拼手气红包");
        // Both inputs are cleared and the shown total is reset, so an amount typed in one mode is
        // never carried into the other. updateAmount then disables send because 0.00 is not above
        // zero.
        mEtAllAmount.setText("");
        mEtSingleAmount.setText("");
        mTvAmountForShow.setText("0.00");
        updateAmount();
    }

    private void showMenu(boolean show) {
        // Fades the menu from 0 to 1 alpha, or from 1 to 0, over 200 ms; a different listener
        // class is used for each direction.
        Animation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(show ? new ShowAnimationStartListener(this, mLayoutMenu)
                : new ShowAnimationHideListener(this, mLayoutMenu));
        mLayoutMenu.startAnimation(animation);
    }

    /**
     * The send button is on only for a count of at least one and an amount above zero.
     */
    void updateAmount() {
        String num = mEtNum.getText().toString();
        String amount = mTvAmountForShow.getText().toString();
        // The empty checks come first, so nothing is parsed while a field is empty. For example,
        // count "3" with "0.00" disables send, and count "3" with "1.50" enables it.
        boolean enable = !TextUtils.isEmpty(num) && Integer.valueOf(num) > 0
                && !TextUtils.isEmpty(amount) && Double.valueOf(amount) > 0;
        mTvSend.setEnabled(enable);
    }

    private void send() {
        String num = mEtNum.getText().toString();
        // The count is checked before the amount is parsed.
        if (TextUtils.isEmpty(num) || Integer.valueOf(num) < 1) {
            showToast("请输入红包个数");
            return;
        }
        double amount = Double.valueOf(mTvAmountForShow.getText().toString());
        if (amount <= 0) {
            showToast("请输入金额");
            return;
        }
        // Each packet must get at least 0.01, so the total in cents must be at least the count.
        // For example, 0.05 over 6 packets gives 5 < 6 and is rejected, while 0.06 over 6 passes.
        if (amount * 100 < Integer.valueOf(num)) {
            showToast("单个红包金额不能低于0.01");
            return;
        }
        showPasswordDialog();
    }

    private void showPasswordDialog() {
        PasswordDialog dialog = new PasswordDialog(activity);
        // The amount and count are read when the dialog opens and passed to the listener as
        // strings.
        dialog.setOnPasswordInputListener(new SendGroupRedPacketPasswordListener(this,
                mTvAmountForShow.getText().toString(), mEtNum.getText().toString()));
        dialog.show();
    }

    /**
     * After a wrong pay password the user may enter it again.
     */
    void retryLoad() {
        // resultDialog is null until showRefund has run once.
        if (resultDialog != null) {
            resultDialog.dismissDialog();
        }
        showPasswordDialog();
    }

    public void pushFragment(ISupportFragment fragment) {
        start(fragment);
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showDetailError(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * The packet is paid: it goes into the team chat and the screen closes.
     */
    @Override
    public void showDetail(RedPacketInfo entity) {
        // A null result sends nothing and leaves the screen open.
        if (entity == null) {
            return;
        }
        RedPacketAttachment attachment = new RedPacketAttachment();
        attachment.setRpId(entity.getId());
        attachment.setRpTitle(entity.getTitle());
        // The packet title fills both the title and the content, and also becomes the message text
        // below.
        attachment.setRpContent(entity.getTitle());
        // The same screen serves one-to-one chats: the session is a team only when a team has its id.
        SessionTypeEnum sessionType = NIMClient.getService(TeamService.class).queryTeamBlock(items) != null
                ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        // items is the session id for both the team and the one-to-one case.
        IMMessage message = MessageBuilder.createCustomMessage(items, sessionType, entity.getTitle(),
                attachment, new CustomMessageConfig());
        // The false flag sends the message as a new message, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        hideSoftInput();
        goBack();
    }

    /**
     * A wrong pay password may be entered again until the server locks it.
     */
    @Override
    public void showRefund(RedPacketInfo entity) {
        // A new dialog replaces the field each time, so retryLoad always dismisses the latest one.
        resultDialog = new ResultDialog(activity);
        // Tries left is the maximum minus the errors so far. For example, a maximum of 5 with 3
        // errors leaves 2. A null entity counts as 0 left and shows the locked message.
        int left = entity == null ? 0 : entity.getMaxPwdErrCount() - entity.getErrPayPwdCount();
        if (left > 0) {
            resultDialog.setResult("支付密码错误", "支付密码错误，还可尝试" + left + "次", true, false,
                    new SendGroupResultActionHandler(this, resultDialog));
        } else {
            resultDialog.setResult("支付密码已锁定", "支付密码错误次数过多，请联系客服重置支付密码", false, true,
                    new SendGroupResultActionHandler(this, resultDialog));
        }
        resultDialog.show();
    }
}
