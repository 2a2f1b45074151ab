/*
 * Shows one red packet and the people who received from it. newInstance stores a packet id in the
 * arguments. initView reads the id back and connects the shared receivers list to the adapter.
 * initData asks the presenter to load that packet. The presenter answers through showRedPacket,
 * which fills the header texts and portrait and then replaces the list contents before notifying
 * the adapter.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.RedPackRecordInfo;
import com.pelrevel.nim.api.result.entity.RedPacketInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.RedPacketReceiveAdapter;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketOpenedAttachment;
import com.pelrevel.nim.redpacket.view.RedPacketView;
import com.pelrevel.nim.team.presenter.RedPacketPresenter2;

import java.util.ArrayList;
import java.util.List;

import app.common.base.util.NumberFormatter;
import app.ui.base.MvpFragment;

/**
 * One red packet: its sender, greeting and total, and who has taken a share of it.
 */
public class RedPacketDetailFragment extends MvpFragment<RedPacketPresenter2> implements RedPacketView {

    private static final String KEY_RED_PACKET_ID = "KEY_RED_PACKET_ID";

    ImageView mIvPortrait;
    TextView mTvName;
    TextView mTvTitle;
    TextView mTvMoney;
    TextView mTvReceive;
    RecyclerView mList;

    /**
     * Stays empty when there is no argument or no recognised attachment, and is still passed to
     * the presenter.
     */
    String redPacketId = "";
    /**
     * The adapter is built on this same list, so showRedPacket must change it in place. Assigning
     * a new list would leave the adapter showing the old one.
     */
    List<RedPackRecordInfo> receivers = new ArrayList<>();
    RedPacketReceiveAdapter adapter;

    public static RedPacketDetailFragment newInstance(String redPacketId) {
        RedPacketDetailFragment fragment = new RedPacketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RED_PACKET_ID, redPacketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The packet of a red packet message, or of an opened notice.
     */
    public static RedPacketDetailFragment newInstance(IMMessage message) {
        // An attachment of neither type, or none at all, leaves the id empty, because instanceof
        // is false for null.
        String id = "";
        if (message.getAttachment() instanceof RedPacketAttachment) {
            id = ((RedPacketAttachment) message.getAttachment()).getRpId();
        } else if (message.getAttachment() instanceof RedPacketOpenedAttachment) {
            id = ((RedPacketOpenedAttachment) message.getAttachment()).getRedPacketId();
        }
        return newInstance(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_detail;
    }

    @Override
    protected RedPacketPresenter2 createPresenter() {
        return new RedPacketPresenter2(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments, redPacketId keeps its empty default.
        if (getArguments() != null) {
            redPacketId = getArguments().getString(KEY_RED_PACKET_ID, "");
        }
        adapter = new RedPacketReceiveAdapter(receivers);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // If the presenter is null, no packet is requested.
        if (presenter != null) {
            presenter.loadRedPacket(redPacketId);
        }
    }

    public void onViewClicked(View view) {
        // Only the back view is handled; any other id does nothing.
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showRedPacket(RedPacketInfo entity) {
        if (entity == null) {
            return;
        }
        // String.valueOf turns a null user name into the text "null" instead of throwing.
        mTvName.setText(String.valueOf(entity.getUserName()) + "的红包");
        mTvTitle.setText(entity.getTitle());
        mTvMoney.setText(NumberFormatter.format(entity.getMoney()));
        Glide.with(activity).load(entity.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(mIvPortrait);
        // State 2 appends an expired note to the count line; any other state appends nothing. For
        // example, 3 of 10 shares taken reads 已领取3/10个，共<money>元, plus the note only when the
        // state is 2.
        String state = entity.getState() == 2 ? "，已过期" : "";
        mTvReceive.setText("已领取" + entity.getReceiveNum() + "/" + entity.getNum() + "个，共"
                + NumberFormatter.format(entity.getMoney()) + "元" + state);
        // Clearing before adding makes a reload replace the rows instead of appending. A null
        // record list leaves the list empty.
        receivers.clear();
        if (entity.getYxRedPackReceiveRecordList() != null) {
            receivers.addAll(entity.getYxRedPackReceiveRecordList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRedPacketEmpty() {
    }
}
