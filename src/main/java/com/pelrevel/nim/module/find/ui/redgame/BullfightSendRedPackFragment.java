/*
 * Collects the banker's stake for one room and sends it as a bullfight packet. initView takes the
 * room id and config from the arguments, shows the config's amount range as the hint and picks the
 * packet count, and a text watcher keeps the send button's enabled state current. A send tap hands
 * the amount and count to the presenter; success hides the keyboard and goes back, and an error is
 * shown as a toast.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedGameSendRedPackageEntity;
import com.pelrevel.nim.game.activity.SendRedPackPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.view.game.SendRedPackView;

import app.ui.base.MvpFragment;

/**
 * The banker's bullfight packet for a game room: the stake, split into the room's packet count.
 */
public class BullfightSendRedPackFragment extends MvpFragment<SendRedPackPresenter> implements SendRedPackView {

    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private static final String KEY_CONFIG = "KEY_CONFIG";

    EditText et_red_num;
    TextView tv_send_money;
    TextView tv_hint;
    TextView tv_send;

    int roomId;
    /**
     * The first entry of the config's comma-separated counts, e.g. "5,7,9" gives "5"; stays empty
     * without a config, which keeps sending disabled.
     */
    String packNum = "";

    public static BullfightSendRedPackFragment newInstance(int roomId, GameRedPackageConfigEntity config) {
        BullfightSendRedPackFragment fragment = new BullfightSendRedPackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROOM_ID, roomId);
        bundle.putSerializable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bullfight_send_red_pack;
    }

    @Override
    protected SendRedPackPresenter createPresenter() {
        return new SendRedPackPresenter(this, this);
    }

    @Override
    protected void initView() {
        GameRedPackageConfigEntity config = null;
        if (getArguments() != null) {
            roomId = getArguments().getInt(KEY_ROOM_ID);
            config = (GameRedPackageConfigEntity) getArguments().getSerializable(KEY_CONFIG);
        }
        if (config != null) {
            // The hint shows the allowed range, e.g. min 10 and max 100 gives "10-100"; the amount
            // itself is not checked against it here.
            et_red_num.setHint(config.getRedMin() + "-" + config.getRedMax());
            if (!TextUtils.isEmpty(config.getSendPackNum())) {
                packNum = config.getSendPackNum().split(",")[0];
            }
        }
        tv_hint.setText("红包个数：" + packNum);
        // Each edit goes to a watcher built on this fragment and the amount field.
        et_red_num.addTextChangedListener(new BullfightSendWatcher(this, et_red_num));
        // Sets the button's state once before any typing.
        checkInput();
    }

    @Override
    protected void initData() {
    }

    void checkInput() {
        // Enabled only when both an amount has been typed and a packet count is known.
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_num.getText().toString()) && !TextUtils.isEmpty(packNum));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_send:
                String money = et_red_num.getText().toString();
                // Checked again because the click can arrive without the watcher having run.
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入红包金额");
                    return;
                }
                if (presenter != null) {
                    // Sends room, amount, a fixed greeting and the chosen packet count; the result
                    // comes back through showSendResult or showSendError.
                    presenter.sendRedPack(roomId, money, "恭喜发财", packNum, "", "1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSendResult(RedGameSendRedPackageEntity result) {
        // The keyboard is hidden before leaving so it does not stay over the room screen.
        hideSoftInput();
        goBack();
    }

    @Override
    public void showSendError(String code, String message) {
        showToast(message);
    }
}
