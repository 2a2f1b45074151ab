/*
 * Collects a several-mine send: an amount, a packet-count pick from the config's several-mine
 * options, and mine digits picked from a 0-9 grid. It sends through the presenter and closes the
 * enclosing screen on success. Each grid's click listener is built with this fragment.
 * sendThunderPackNum, thenderList and selectedRays start empty, and updateRateType records the
 * chosen count's odds kind. The send is allowed only when an entry in thenderList asks for exactly
 * as many mines as are selected.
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
 * Sends a several-mine packet into a game room: the amount, how many packets and as many mine
 * numbers as one of the odds on offer for that count asks for.
 */
public class RedGameSendDoreFragment extends MvpFragment<SendRedPackPresenter> implements SendRedPackView {

    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private static final String KEY_CONFIG = "KEY_CONFIG";

    EditText et_red_money;
    EditText et_title;
    TextView tv_ray_count;
    TextView tv_send;
    RecyclerView rv_pack;
    RecyclerView rv_ray;

    int roomId;
    GameRedPackageConfigEntity config;
    /**
     * Empty until a count is picked, and send stays disabled until then.
     */
    String sendThunderPackNum = "";
    int rateType;
    List<GameRedPackageConfigEntity.PackManyListBean> packList = new ArrayList<>();
    /**
     * The mine counts allowed for the chosen packet count. Only the size of selectedRays is
     * compared against it.
     */
    List<GameRedPackageConfigEntity.PackManyListBean.ThenderListBeanX> thenderList = new ArrayList<>();
    /**
     * Joined in list order when sending, so the order of picks is the order sent.
     */
    List<String> selectedRays = new ArrayList<>();
    RedPackGameRayAdapter packAdapter;
    RedPackGameRayAdapter rayAdapter;

    public static RedGameSendDoreFragment newInstance(int roomId, GameRedPackageConfigEntity config) {
        RedGameSendDoreFragment fragment = new RedGameSendDoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROOM_ID, roomId);
        bundle.putSerializable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_game_send_dore;
    }

    @Override
    protected SendRedPackPresenter createPresenter() {
        return new SendRedPackPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            roomId = getArguments().getInt(KEY_ROOM_ID);
            config = (GameRedPackageConfigEntity) getArguments().getSerializable(KEY_CONFIG);
        }
        List<String> nums = new ArrayList<>();
        if (config != null) {
            et_red_money.setHint(config.getRedMin() + "-" + config.getRedMax());
            if (config.getPackManyList() != null) {
                packList.addAll(config.getPackManyList());
            }
        }
        // Grid position i shows the count of packList entry i.
        for (GameRedPackageConfigEntity.PackManyListBean pack : packList) {
            nums.add(pack.getSendThunderPackNum());
        }
        packAdapter = new RedPackGameRayAdapter(nums);
        packAdapter.setOnItemClickListener(new DoreRateItemClickListener(this));
        rv_pack.setLayoutManager(new GridLayoutManager(context, 4));
        rv_pack.setAdapter(packAdapter);
        List<String> rays = new ArrayList<>();
        // The mine grid always offers the ten digits 0 to 9, laid out in five columns.
        for (int i = 0; i < 10; i++) {
            rays.add(String.valueOf(i));
        }
        rayAdapter = new RedPackGameRayAdapter(rays);
        rayAdapter.setOnItemClickListener(new DoreSelectItemClickListener(this));
        rv_ray.setLayoutManager(new GridLayoutManager(context, 5));
        rv_ray.setAdapter(rayAdapter);
        // Only the amount field has a watcher, because the mines are not typed.
        et_red_money.addTextChangedListener(new DoreMoneyWatcher(this, et_red_money));
        checkInput();
    }

    @Override
    protected void initData() {
    }

    /**
     * The odds kind of the chosen packet count.
     */
    void updateRateType(int isRateType) {
        rateType = isRateType;
        checkInput();
    }

    void checkInput() {
        // Unlike the single-mine form, mine picks don't gate the button; they are checked only on
        // send.
        tv_send.setEnabled(!TextUtils.isEmpty(et_red_money.getText().toString()) && !TextUtils.isEmpty(sendThunderPackNum));
    }

    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_send) {
            return;
        }
        String money = et_red_money.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入红包金额");
            return;
        }
        if (TextUtils.isEmpty(sendThunderPackNum)) {
            showToast("请选择红包个数");
            return;
        }
        // If any one entry matches, that is enough. With entries asking for 2 and 3 mines, 2 or 3
        // picks pass, but 1 or 4 do not. An empty thenderList never matches, so the send is
        // refused.
        boolean offered = false;
        for (GameRedPackageConfigEntity.PackManyListBean.ThenderListBeanX thender : thenderList) {
            offered |= thender.getThunderNum() == selectedRays.size();
        }
        if (!offered) {
            showToast("请按可选雷数选择雷号");
            return;
        }
        String title = et_title.getText().toString();
        if (presenter != null) {
            // Mines go out comma-joined with their count, so picks 1, 4, 7 send "1,4,7" and "3".
            // An empty title becomes the default greeting.
            presenter.sendRedPack(roomId, money, TextUtils.isEmpty(title) ? "恭喜发财" : title, sendThunderPackNum,
                    TextUtils.join(",", selectedRays), String.valueOf(selectedRays.size()));
        }
    }

    @Override
    public void showSendResult(RedGameSendRedPackageEntity result) {
        // Closing does nothing unless this page sits under the send screen.
        hideSoftInput();
        RedGameSendPackageFragment.close(this);
    }

    @Override
    public void showSendError(String code, String message) {
        // Only the message reaches the user; the code is dropped.
        showToast(message);
    }
}
