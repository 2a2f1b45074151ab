/*
 * Builds a fixed banner and a fixed two-column grid of four bubble colours, then shows which one
 * the profile holds. A tap on a grid item goes through a listener to showDetail, whose dialog on
 * "使用" calls useBubble; that copies the whole profile extension, sets the bubble key to the chosen
 * colour string and sends it to the IM user service. refresh reads the same key back from the
 * locally cached user info and matches it against colorOf for each entry, so colorOf is the one
 * format both the write and the read depend on. The banners and bubbles lists are shared by the
 * adapters and by refresh.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.MsgAirBubblesBannerInfo;
import com.pelrevel.nim.api.result.entity.MsgAirBubblesInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.MsgAirBubblesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息气泡: the colour the user's text messages are shown on. The choice is kept in the user's
 * IM profile extension under "msg_air_bubbles", where the chat reads it when sending.
 */
public class MsgAirBubblesFragment extends MvpFragment {
    /**
     * The value stored under this key is the "#RRGGBB" string from colorOf, not an index or a
     * name.
     */
    static final String BUBBLE_KEY = "msg_air_bubbles";

    TopBar mTopBar;
    BGABanner banner;
    TextView tvCurrent;
    RecyclerView mRecyclerView;

    /**
     * The banner and grid adapters are handed these same list objects, so they are cleared and
     * refilled in place rather than replaced.
     */
    final List<MsgAirBubblesBannerInfo> banners = new ArrayList<>();
    final List<MsgAirBubblesInfo> bubbles = new ArrayList<>();
    MsgAirBubblesAdapter adapter;

    public static MsgAirBubblesFragment newInstance() {
        return new MsgAirBubblesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_air_bubbles;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("消息气泡");
        mTopBar.getBackView().setOnClickListener(new MsgAirBubblesBackListener(this));
        // Clearing first keeps a second initView from showing each entry twice.
        banners.clear();
        banners.add(new MsgAirBubblesBannerInfo("消息气泡", R.drawable.shape_air_bubble_banner, 0));
        banner.setAdapter(new MsgAirBubblesBannerLoader(this));
        banner.setDelegate(new MsgAirBubblesBannerClickListener(this));
        banner.setData(banners, null);
        bubbles.clear();
        // The first entry matters: refresh falls back to its name whenever the stored colour
        // matches none of the entries.
        bubbles.add(new MsgAirBubblesInfo("默认", "白色", 0, R.drawable.shape_air_bubble_default, 0xFFFFFF));
        bubbles.add(new MsgAirBubblesInfo("天空", "蓝色", 1, R.drawable.shape_air_bubble_blue, 0x9FD4FF));
        bubbles.add(new MsgAirBubblesInfo("青草", "绿色", 2, R.drawable.shape_air_bubble_green, 0xA8E6A1));
        bubbles.add(new MsgAirBubblesInfo("樱花", "粉色", 3, R.drawable.shape_air_bubble_pink, 0xFFC1D6));
        adapter = new MsgAirBubblesAdapter(bubbles);
        adapter.setOnBubbleClickListener(new MsgAirBubblesItemClickListener(this));
        // Two columns, so the four bubbles lie in two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerView.setAdapter(adapter);
        tvCurrent.setOnClickListener(new MsgAirBubblesRefreshClickListener(this));
        // refresh goes last because it writes to tvCurrent and notifies the adapter, both set up
        // only just above.
        refresh();
    }

    @Override
    protected void initData() {
    }

    /**
     * Keeps only the low 24 bits of getUrl and prints them as six upper-case hex digits; e.g.
     * 0x1A2B3C and 0xFF1A2B3C both give "#1A2B3C".
     */
    static String colorOf(MsgAirBubblesInfo info) {
        return String.format("#%06X", info.getUrl() & 0xFFFFFF);
    }

    /**
     * Shows which bubble the user's profile holds now.
     */
    void refresh() {
        // Uses the user info the IM service already has for the logged-in account; when it or its
        // extension map is null, color stays null.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount());
        String color = null;
        if (userInfo != null && userInfo.getExtensionMap() != null) {
            color = (String) userInfo.getExtensionMap().get(BUBBLE_KEY);
        }
        // The loop does not break, so when two entries format to the same colour the last one
        // wins; a null color matches nothing, because equalsIgnoreCase(null) is false.
        String name = bubbles.get(0).getName();
        for (MsgAirBubblesInfo info : bubbles) {
            if (colorOf(info).equalsIgnoreCase(color)) {
                name = info.getName();
            }
        }
        tvCurrent.setText("当前气泡：" + name);
        adapter.notifyDataSetChanged();
    }

    void showDetail(MsgAirBubblesInfo info) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setup("使用「" + info.getName() + "」气泡？", "取消", "使用",
                new MsgAirBubblesUseClickListener(this, dialog, info), null);
        dialog.show();
    }

    /**
     * Writes the bubble's colour into the profile extension, keeping its other entries.
     */
    void useBubble(MsgAirBubblesInfo info) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount());
        // The existing entries are copied in first because the EXTEND field is sent as one whole
        // JSON string that replaces the old one; without the copy, other keys would be lost.
        JSONObject extension = new JSONObject();
        if (userInfo != null && userInfo.getExtensionMap() != null) {
            extension.putAll(userInfo.getExtensionMap());
        }
        extension.put(BUBBLE_KEY, colorOf(info));
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(UserInfoFieldEnum.EXTEND, extension.toJSONString());
        // The screen is not refreshed here; whatever follows the update is left to the result
        // callback.
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new MsgAirBubblesSetResultCallback(this));
    }
}
