/*
 * Collects a single-mine send from three text inputs and a packet-count pick, sends it through the
 * presenter, and closes the enclosing send screen on success. initView copies the config's
 * single-mine options into packList and shows their counts in a four-column grid. Its click
 * listener is built with this fragment. Watchers on the amount and mine inputs re-run checkInput,
 * which only enables the send button. onViewClicked repeats the amount and count checks and also
 * requires the mine to be one digit.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.RedGameSendRedPackageEntity;
import com.pelrevel.nim.game.activity.SendRedPackPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.RedPackGameRayAdapter;
import com.pelrevel.nim.view.game.SendRedPackView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * Sends a single-mine packet into a game room: the amount, how many packets (which fixes the odds)
 * and one mine number.
 */
public class RedGameSendChanLeiFragment extends MvpFragment<SendRedPackPresenter> implements SendRedPackView {

    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private static final String KEY_CONFIG = "KEY_CONFIG";

    EditText et_red_num;
    EditText et_ray;
    EditText et_title;
    TextView tv_hint;
    TextView tv_send;
    RecyclerView rv_pack;

    int roomId;
    GameRedPackageConfigEntity config;
    /**
     * Starts empty, and send stays disabled until it holds a value.
     */
    String sendThunderPackNum = "";
    /**
     * Filled once from the config argument; grid position i shows the count of entry i.
     */
    List<GameRedPackageConfigEntity.PackSingleListBean> packList = new ArrayList<>();
    RedPackGameRayAdapter packAdapter;

    public static RedGameSendChanLeiFragment newInstance(int roomId, GameRedPackageConfigEntity config) {
        RedGameSendChanLeiFragment fragment = new RedGameSendChanLeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROOM_ID, roomId);
        bundle.putSerializable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_game_send_chan_lei;
    }

    @Override
    protected SendRedPackPresenter createPresenter() {
        return new SendRedPackPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            roomId = getArguments().getInt(KEY_ROOM_ID);
            // The config comes from the arguments, and without arguments it stays null, which
            // leaves the hint unset and the grid empty.
            config = (GameRedPackageConfigEntity) getArguments().getSerializable(KEY_CONFIG);
        }
        List<String> nums = new ArrayList<>();
        if (config != null) {
            // The hint shows the allowed range as min-max, so a min of 1 and a max of 200 reads
            // 1-200.
            et_red_num.setHint(config.getRedMin() + "-" + config.getRedMax());
            // A null option list leaves packList empty, and the grid then offers no counts.
            if (config.getPackSingleList() != null) {
                packList.addAll(config.getPackSingleList());
            }
        }
        for (GameRedPackageConfigEntity.PackSingleListBean pack : packList) {
            nums.add(pack.getSendThunderPackNum());
        }
        packAdapter = new RedPackGameRayAdapter(nums);
        packAdapter.setOnItemClickListener(new ChanLeiItemClickListener(this));
        rv_pack.setLayoutManager(new GridLayoutManager(context, 4));
        rv_pack.setAdapter(packAdapter);
        et_red_num.addTextChangedListener(new ChanLeiNumWatcher(this, et_red_num));
        et_ray.addTextChangedListener(new ChanLeiWatcher(this, et_ray));
        // Run once here so the button matches the inputs before any typing.
        checkInput();
    }

    @Override
    protected void initData() {
    }

    /**
     * All three must be non-empty; the mine's format is checked only when sending.
     */
    void checkInput() {
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_num.getText().toString())
                && !TextUtils.isEmpty(et_ray.getText().toString()) && !TextUtils.isEmpty(sendThunderPackNum));
    }

    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_send) {
            return;
        }
        String money = et_red_num.getText().toString();
        if (TextUtils.isEmpty(money)) {
            // Repeats the enable check so a send that gets past a stale button state still stops
            // with a message.
            showToast("请输入红包金额");
            return;
        }
        if (TextUtils.isEmpty(sendThunderPackNum)) {
            showToast("请选择红包个数");
            return;
        }
        String ray = et_ray.getText().toString();
        // matches needs the whole text to be one digit: 7 passes, while 07, 12 and an empty string
        // fail.
        if (!ray.matches("\\d")) {
            showToast("请输入一个0-9的雷号");
            return;
        }
        String title = et_title.getText().toString();
        if (presenter != null) {
            // An empty title becomes the default greeting; the one mine digit goes out with a mine
            // count of "1".
            presenter.sendRedPack(roomId, money, TextUtils.isEmpty(title) ? "恭喜发财" : title, sendThunderPackNum,
                    ray, "1");
        }
    }

    @Override
    public void showSendResult(RedGameSendRedPackageEntity result) {
        // The keyboard is put away before the enclosing screen closes.
        hideSoftInput();
        // Does nothing if this page is not hosted by the send screen.
        RedGameSendPackageFragment.close(this);
    }

    @Override
    public void showSendError(String code, String message) {
        // Only the message is shown; the error code is ignored.
        showToast(message);
    }
}
