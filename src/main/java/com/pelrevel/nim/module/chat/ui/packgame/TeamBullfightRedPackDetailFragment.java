/*
 * Shows the outcome of one bullfight red-pack game. The red id from the arguments goes to the
 * presenter, which calls back showClearanceDetail to fill a header (sender, amount, claim count,
 * and either a live countdown or the ended state) and the claim list. While the game is open, a
 * CountDownTimer rewrites the header text each second, and when it finishes it posts a delayed
 * runnable on the fragment's handler. onDestroyView cancels the timer and clears the handler's
 * queue so neither touches the destroyed views.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.packgame.TeamBullfightRedPackResultAdapter;
import com.pelrevel.nim.redpack.presenter.MineClearancePresenter;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;
import app.ui.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of MineClearancePresenter; the presenter's results arrive through
 * showClearanceDetail and showEmptyDetail.
 */
public class TeamBullfightRedPackDetailFragment extends MvpFragment<MineClearancePresenter> implements TeamMineClearanceView {

    /**
     * Argument key under which newInstance stores the red id and initView reads it.
     */
    public static final String RED_ID_KEY = "KEY_REDID";
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    CommonRefreshLayout refreshLayout;
    TeamBullfightRedPackResultAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean> receivList;
    private TextView describeText;
    private TextView receiveText;
    private RoundedImageView portraitImage;
    private TextView nameText;
    private TextView contentText;
    private View topLayout;
    private View receiveInfoLayout;
    private TextView rayText;
    private TextView bankerWinText;
    /**
     * Cached header; the view fields above are filled from it once.
     */
    private View headerView;
    /**
     * At most one live timer is kept; a new detail cancels the old one before starting another.
     */
    InvalidCountDown countDownTimer;
    /**
     * Created in initView and set to null in onDestroyView; onFinish recreates it if needed.
     */
    private Handler handler;
    /**
     * Keeps its initial value when the fragment has no arguments.
     */
    String redId = "";

    /**
     * Inflates the header only on the first call and caches its child views, so later calls,
     * including the rebuild in showClearanceDetail, reuse the same header and fields.
     */
    private View createHeaderView() {
        if (headerView == null) {
            // No parent is passed because the adapter attaches the header itself.
            headerView = getLayoutInflater().inflate(R.layout.layout_nn_game_detail_header, null);
            portraitImage = (RoundedImageView) headerView.findViewById(R.id.iv_portrait);
            topLayout = headerView.findViewById(R.id.layout1);
            nameText = (TextView) headerView.findViewById(R.id.tv_name);
            describeText = (TextView) headerView.findViewById(R.id.tv_describe);
            receiveInfoLayout = headerView.findViewById(R.id.layout_receive_info);
            contentText = (TextView) headerView.findViewById(R.id.tv_con);
            rayText = (TextView) headerView.findViewById(R.id.tv_ray);
            receiveText = (TextView) headerView.findViewById(R.id.tv_receive);
            bankerWinText = (TextView) headerView.findViewById(R.id.tv_banker_win);
        }
        return headerView;
    }

    /**
     * Putting the id in the arguments lets it survive fragment recreation, where it is read back
     * in initView.
     */
    public static TeamBullfightRedPackDetailFragment newInstance(String redId) {
        TeamBullfightRedPackDetailFragment fragment = new TeamBullfightRedPackDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RED_ID_KEY, redId);
        fragment.setArguments(bundle);
        return fragment;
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
        // Without arguments, redId is left at its initial value.
        if (getArguments() != null) {
            redId = getArguments().getString(RED_ID_KEY);
        }
        mList.setLayoutManager(new LinearLayoutManager(context));
        // The list must exist before the adapter is built, since the adapter wraps this exact
        // instance.
        receivList = new ArrayList<>();
        handler = new Handler();

        adapter = new TeamBullfightRedPackResultAdapter(receivList);
        // The header is added before setAdapter so the first layout already includes it.
        adapter.addHeaderView(createHeaderView());
        refreshLayout.setPtrHandler(new BullfightRedPackDetailCallback(TeamBullfightRedPackDetailFragment.this));
        mList.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // The result comes back asynchronously through showClearanceDetail.
        if (presenter != null) {
            ((MineClearancePresenter) presenter).loadMineClearanceDetail(redId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to header views after they are torn
        // down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // This drops any delayed runnable posted by onFinish that has not run yet.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The binding wires only iv_back to this method.
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void showClearanceError(String message) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showClearanceDetail(TeamRedPackGameMineClearanceDetailEntity game) {
        if (game != null) {
            // The list is refilled in place so the adapter's reference stays valid before
            // notifyDataSetChanged.
            if (receivList != null) {
                receivList.clear();
                receivList.addAll(game.getReceivList());
            }
            adapter.notifyDataSetChanged();

            portraitImage.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            nameText.setText(game.getSendUserName());

            Glide.with(activity).load(game != null ? game.getUserPic() : "")
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_default_portrait)
                            .error(R.mipmap.ic_default_portrait)
                    ).into(portraitImage);
            // State 0 with both redInvalid and nowDate non-zero gives a running countdown. State 0
            // with either one zero, or any other state, shows the ended text and the sender's
            // counts.
            if (game.getState() == 0) {
                if (game.getRedInvalid() != 0 && game.getNowDate() != 0) {
                    // A repeat detail load would otherwise leave two timers writing the same text.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    adapter.setState(1);
                    describeText.setTextColor(Color.parseColor("#FF5A00"));
                    // The difference is taken as milliseconds. For example, redInvalid − nowDate =
                    // 60000 counts down about one minute.
                    countDownTimer = new InvalidCountDown(game.getRedInvalid() - game.getNowDate());
                    countDownTimer.start();
                    // The two counts show as a dash until the game ends.
                    rayText.setText(" -");
                    bankerWinText.setText(" -");
                } else {
                    describeText.setText("本包游戏已截止");
                    rayText.setText(game.getSendFaiNum());
                    bankerWinText.setText(game.getSendWinNum());
                }
            } else {
                describeText.setText("本包游戏已截止");
                describeText.setTextColor(Color.parseColor("#000000"));
                rayText.setText(game.getSendFaiNum());
                bankerWinText.setText(game.getSendWinNum());
            }
            describeText.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            receiveInfoLayout.setVisibility(View.VISIBLE);
            contentText.setText(game.getMoney());
            contentText.setVisibility(View.VISIBLE);
            // For example, num 10, money 100 and receivNum 3 give "10个红包共100金币，已领取3/10".
            receiveText.setText(game.getNum() + "个红包" + "共" + game.getMoney() + "金币，已领取"
                    + game.getReceivNum() + "/" + game.getNum());
        } else {
            // With a null game, a new adapter is built over the same list and the cached header is
            // attached again.
            adapter = new TeamBullfightRedPackResultAdapter(receivList);
            adapter.addHeaderView(createHeaderView());
            mList.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyDetail() {
        // Only this path ends the refresh indicator.
        refreshLayout.refreshComplete();
    }


    @SuppressLint("SetTextI18n")
    private void updateCountDown(long millisUntilFinished) {
        // Integer division rounds down; 59,999 ms shows as 59.
        long second = millisUntilFinished / 1000;
        describeText.setText("剩余" + second + "秒");
    }


    class InvalidCountDown extends CountDownTimer {
        final TeamBullfightRedPackDetailFragment fragment = TeamBullfightRedPackDetailFragment.this;

        // The duration is padded by two milliseconds per full second, ticking once a second
        InvalidCountDown(long countDownInterval) {
            // Example: 60000 adds 2×60000/1000 = 120 for 60120 ms in total, while 999 adds
            // 1998/1000 = 1 for 1000 ms.
            super(countDownInterval + (2 * countDownInterval) / 1000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateCountDown(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // A null context means the fragment is detached, so the views are left alone.
            if (context == null) {
                return;
            }
            describeText.setText("本包游戏已截止");
            describeText.setTextColor(Color.parseColor("#000000"));

            // The handler can be null after onDestroyView, so one is recreated before posting.
            if (handler == null) {
                handler = new Handler();
            }
            // The runnable gets this timer and runs 2000 ms later unless onDestroyView clears the
            // queue first.
            handler.postDelayed(new BullfightRedPackDetailRunnable(InvalidCountDown.this), 2000);
        }
    }
}
