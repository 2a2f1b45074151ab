/*
 * Shows one game packet's result with pull-to-refresh. initView reads the arguments, builds the
 * adapter over receivList with a header for the sender's portrait, name and summary lines, and
 * puts a refresh handler on refreshLayout. initData starts a load by calling onRefreshBegin on a
 * new handler. The presenter replies through three callbacks, and each first ends the refresh
 * animation: a detail refills the list and the header, an empty reply changes nothing else, and an
 * error shows a toast.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamRedPackGameMineClearanceDetailAdapter;
import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.MvpFragment;

/**
 * One team game packet (mine clearance "SL", gun control "JQ" or solitaire "JL"): the sender, the
 * mine, and who took which share with its outcome.
 */
public class TeamRedPackGameMineClearanceDetailFragment extends MvpFragment<MineClearancePresenter> implements TeamMineClearanceView {

    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_GAME_TYPE = "KEY_GAME_TYPE";
    private static final String KEY_RED_PACK_ID = "KEY_RED_PACK_ID";

    RecyclerView mList;
    CommonRefreshLayout refreshLayout;

    IMMessage message;
    String gameType;
    String redPackId = "";
    List<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean> receivList = new ArrayList<>();
    TeamRedPackGameMineClearanceDetailAdapter adapter;
    private View headerView;
    private ImageView portraitImage;
    private TextView nameText;
    private TextView describeText;
    private TextView receiveText;

    public static TeamRedPackGameMineClearanceDetailFragment newInstance(IMMessage message, String gameType) {
        TeamRedPackGameMineClearanceDetailFragment fragment = new TeamRedPackGameMineClearanceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MESSAGE, message);
        bundle.putString(KEY_GAME_TYPE, gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the header once and caches it along with its four child views; later calls return
     * the same view, so the text fields stay tied to the header given to the adapter.
     */
    private View createHeaderView() {
        if (headerView == null) {
            // No parent is passed, so layout parameters from a container are not applied to the
            // header's root.
            headerView = getLayoutInflater().inflate(R.layout.layout_mine_clearance_detail_header, null);
            portraitImage = (ImageView) headerView.findViewById(R.id.iv_portrait);
            nameText = (TextView) headerView.findViewById(R.id.tv_name);
            describeText = (TextView) headerView.findViewById(R.id.tv_describe);
            receiveText = (TextView) headerView.findViewById(R.id.tv_receive);
        }
        return headerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bullfight_red_pack_result;
    }

    @Override
    protected MineClearancePresenter createPresenter() {
        return new MineClearancePresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            message = (IMMessage) getArguments().getSerializable(KEY_MESSAGE);
            gameType = getArguments().getString(KEY_GAME_TYPE);
            redPackId = getArguments().getString(KEY_RED_PACK_ID, "");
        }
        mList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TeamRedPackGameMineClearanceDetailAdapter(receivList, 0);
        // The header is added before the adapter is set on the list.
        adapter.addHeaderView(createHeaderView());
        mList.setAdapter(adapter);
        refreshLayout.setPtrHandler(new MineClearanceDetailCallback(this));
    }

    @Override
    protected void initData() {
        // A new handler is made here rather than reusing the one on refreshLayout, and null is
        // passed where a refresh frame would go.
        new MineClearanceDetailCallback(this).onRefreshBegin(null);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showClearanceDetail(TeamRedPackGameMineClearanceDetailEntity info) {
        // Comes before the null check, so a null reply still ends the refresh.
        refreshLayout.refreshComplete();
        if (info == null) {
            return;
        }
        receivList.clear();
        if (info.getReceivList() != null) {
            receivList.addAll(info.getReceivList());
        }
        // Outcomes show once the game is over.
        adapter.setStatus(info.getState() == 0 ? 0 : 1);
        adapter.notifyDataSetChanged();
        nameText.setText(info.getSendUserName());
        // Loads a circle-cropped portrait and shows the default portrait while loading and when
        // loading fails.
        Glide.with(activity).load(info.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(portraitImage);
        describeText.setText(info.getMoney() + "-" + info.getMine());
        // Count and total, then taken over count; for example 10 packets worth 100 with 4 taken
        // give "10个红包共100金币，已领取4/10".
        receiveText.setText(info.getNum() + "个红包共" + info.getMoney() + "金币，已领取"
                + info.getReceivNum() + "/" + info.getNum());
    }

    @Override
    public void showEmptyDetail() {
        // Only the indicator stops; rows from an earlier load stay on screen.
        refreshLayout.refreshComplete();
    }

    @Override
    public void showClearanceError(String errorMessage) {
        refreshLayout.refreshComplete();
        showToast(errorMessage);
    }
}
