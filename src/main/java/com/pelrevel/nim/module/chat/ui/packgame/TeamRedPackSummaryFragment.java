/*
 * Shows a user's red-pack game totals for one team over a chosen date range. newInstance puts the
 * team id in the arguments, and initView reads it back. initData loads once with both timestamps
 * still zero. Picking dates fills startTime and endTime through setTime, and the search click
 * reloads with them. The presenter answers through showTotalInfo, which writes the five sums, or
 * showTotalError, which shows a toast.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.api.result.entity.TeamRedPackTotalInfoEntity;
import com.pelrevel.nim.dialog.DatePickDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.redpack.presenter.RedPackTotalPresenter;
import com.pelrevel.nim.redpacket.view.TeamRedPackTotalView;
import com.pelrevel.nim.util.ClickThrottle;

import app.ui.base.MvpFragment;

/**
 * This user's team game totals between two dates: sent, received, won, paid and spared.
 */
public class TeamRedPackSummaryFragment extends MvpFragment<RedPackTotalPresenter> implements TeamRedPackTotalView {

    /**
     * Argument key shared by newInstance, which writes it, and initView, which reads it.
     */
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_send_sum;
    TextView tv_receive_sum;
    TextView tv_win_sum;
    TextView tv_pay_sum;
    TextView tv_avoid_sum;

    /**
     * Stays empty if no argument was set, and is then still sent to the presenter as the team id.
     */
    String teamId = "";
    /**
     * Both stay 0 until a date is picked, so the first load sends "0" for each. An end of 0 also
     * bypasses the order check in onViewClicked.
     */
    long startTime;
    long endTime;

    public static TeamRedPackSummaryFragment newInstance(String teamId) {
        TeamRedPackSummaryFragment fragment = new TeamRedPackSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_red_pack_summary;
    }

    @Override
    protected RedPackTotalPresenter createPresenter() {
        return new RedPackTotalPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
    }

    @Override
    protected void initData() {
        load();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The number given to the dialog uses the same numbering that setTime tests: 1 for
                // start, 2 for end.
                showDatePicker(1);
                break;
            case R.id.tv_end_time:
                showDatePicker(2);
                break;
            case R.id.tv_search:
                // An unset end date (0) always passes this check. For example, start 1000 with end
                // 500 stops here with a toast and no request, while start 1000 with end 0 goes on
                // to load.
                if (endTime != 0 && endTime < startTime) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                // A tap that the throttle counts as a double click sends no second request.
                if (!ClickThrottle.getInstance().isDoubleClick()) {
                    load();
                }
                break;
            default:
                break;
        }
    }

    private void showDatePicker(int type) {
        DatePickDialog dialog = new DatePickDialog(activity, type);
        // The dismiss callback is built with both this fragment and the dialog itself.
        dialog.setOnDismissListener(new SummaryCallback(this, dialog));
        dialog.show();
    }

    /**
     * type 1 is the start date, 2 the end date.
     */
    void setTime(int type, String date, long timestamp) {
        // Any type other than 1 is treated as the end date.
        if (type == 1) {
            startTime = timestamp;
            tv_start_time.setText(date);
        } else {
            endTime = timestamp;
            tv_end_time.setText(date);
        }
    }

    private void load() {
        // If the presenter is null nothing is requested. Otherwise each timestamp goes as a
        // decimal string, so 0 becomes "0".
        if (presenter != null) {
            presenter.loadRedPackTotal(teamId, String.valueOf(startTime), String.valueOf(endTime));
        }
    }

    @Override
    public void showTotalInfo(TeamRedPackTotalInfoEntity entity) {
        // A null result leaves the previously shown sums in place.
        if (entity == null) {
            return;
        }
        tv_send_sum.setText(entity.getSendMoneySum());
        tv_receive_sum.setText(entity.getRecevieMoneySum());
        tv_win_sum.setText(entity.getWinSumMoney());
        tv_pay_sum.setText(entity.getPayMoney());
        tv_avoid_sum.setText(entity.getAvoidDeathMoney());
    }

    @Override
    public void showTotalError(String errorMessage) {
        showToast(errorMessage);
    }
}
