/*
 * Shows a timed red packet screen. initViews asks RedReceivePresenter for the packet state and for
 * the list of entries, and the presenter answers through the RedPacketView callbacks. showTimeRed
 * sets the button image, the hot badge and a countdown built from the server's send time minus its
 * current time; when the countdown ends, both loads run again. showRedList fills the adapter,
 * records the current account's amount and starts a two-second interval tied to the fragment's
 * lifecycle. The show* helpers switch between the loading, empty, error and content panels, and a
 * non-empty sendRecordId both suppresses the loading panel and enables the claim request.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.common.library.util.LoadingUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.nim.api.result.entity.ReceiveRedInfo;
import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.dialog.ReceiveMoneyDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.TimeRedAdapter;
import com.pelrevel.nim.presenter2.RedReceivePresenter;
import com.pelrevel.nim.favourable.view.RedPacketView;
import com.pelrevel.nim.widget.AutoRecyclerView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 时长红包
 */
public class TimeRedFragment extends MvpFragment<RedReceivePresenter> implements RedPacketView {
    /**
     * Argument key for the home-page flag. newInstance leaves it unset, so initViews reads false.
     */
    private static final String homePageKey = "KEY_IS_HOME_PAGE";
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.list)
    AutoRecyclerView mList;
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.layout_time)
    ConstraintLayout mLayoutTime;
    @BindView(R.id.layout_hour)
    LinearLayout mLayoutHour;
    @BindView(R.id.layout_hour_more)
    LinearLayout mLayoutHourMore;
    @BindView(R.id.tv_hour1)
    TextView mTvHour1;
    @BindView(R.id.tv_hour2)
    TextView mTvHour2;
    @BindView(R.id.tv_hour_more1)
    TextView mTvHourMore1;
    @BindView(R.id.tv_hour_more2)
    TextView mTvHourMore2;
    @BindView(R.id.tv_hour_more3)
    TextView mTvHourMore3;
    @BindView(R.id.tv_minute1)
    TextView mTvMinute1;
    @BindView(R.id.tv_minute2)
    TextView mTvMinute2;
    @BindView(R.id.tv_second1)
    TextView mTvSecond1;
    @BindView(R.id.tv_second2)
    TextView mTvSecond2;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.iv_btn)
    ImageView mIvBtn;
    /**
     * 判断是否是首页
     */
    public boolean isHomePage;
    /**
     * Set from the last entry whose userId matches the current account in the latest non-empty
     * list. It is not cleared when a later list has no match.
     */
    String myMoney;
    private TimeRedAdapter timeRedAdapter;
    /**
     * Backing list shared with timeRedAdapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<RedInInfo> redInfos;
    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.tv_rule_content)
    TextView mTvRule;
    /**
     * Last value passed to showTimeRed, possibly null. onLoadFinish uses null here to decide
     * whether to show the loading panel.
     */
    private TimeRedInfo timeRedInfo;
    /**
     * At most one countdown runs: showTimeRed cancels the old timer before creating a new one, and
     * onDestroyView cancels it.
     */
    protected RedCountDownTimer countDownTimer;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Id of the current packet send, or empty when the server gave none. It gates the claim
     * request and decides whether showLoading may blank the screen.
     */
    private String sendRecordId;

    /**
     * Creates the fragment with an empty argument bundle, so it is not treated as the home page.
     */
    public static TimeRedFragment newInstance() {
        Bundle arguments = new Bundle();
        TimeRedFragment fragment = new TimeRedFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Home-page variant: a true flag makes initViews hide both back controls.
     */
    public static TimeRedFragment newInstanceWithHomePage(boolean isHomePage) {
        Bundle arguments = new Bundle();
        TimeRedFragment fragment = new TimeRedFragment();
        arguments.putBoolean(homePageKey, isHomePage);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_red;
    }

    @Override
    protected void initEvents() {

    }

    private void showContent() {
        LoadingUtils.dismiss(context);
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        LoadingUtils.cancel(context);
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        mScrollView.setVisibility(View.GONE);
    }

    private void showError() {
        LoadingUtils.cancel(context);
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    /**
     * The loading panel is shown only while no send record id is known, so refreshing data that is
     * already displayed does not blank the screen. The LoadingUtils call runs in either case.
     */
    public void showLoading() {
        LoadingUtils.cancel(context);
        if (TextUtils.isEmpty(sendRecordId)) {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
            mLayoutError.setVisibility(View.GONE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Emits at once and then every 2 seconds on the main thread, handing each tick to
     * TimeRedTickObserver. bindToLifecycle ties the stream to the fragment's lifecycle. Each call
     * subscribes a new interval.
     */
    private void startPolling() {
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new TimeRedTickObserver(this));
    }

    @Override
    protected void initViews() {
        // Without arguments, isHomePage keeps its default of false.
        if (getArguments() != null) {
            isHomePage = getArguments().getBoolean(homePageKey);
        }
        if (isHomePage) {
            setBackVisible(false);
            mIvBack.setVisibility(View.INVISIBLE);
        }
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setHasFixedSize(true);
        // The adapter is built on redInfos itself, so showRedList updates the list shown by
        // changing that list.
        redInfos = new ArrayList<>();
        timeRedAdapter = new TimeRedAdapter(redInfos);
        mList.setAdapter(timeRedAdapter);
        // Both requests start together, and nothing here orders their replies to showTimeRed and
        // showRedList.
        presenter.loadTimeRed();
        presenter.loadRedInList();
    }

    @Override
    public void onLoadError() {
        showError();
    }

    /**
     * Reloads both the list and the packet state instead of switching to any panel.
     */
    @Override
    public void showRedEmpty() {
        if (presenter != null) {
            presenter.loadRedInList();
        }
        presenter.loadTimeRed();
    }

    /**
     * Cancelling the countdown here stops onTick and onFinish from touching views or the presenter
     * after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoadingUtils.cancel(context);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showTimeRed(TimeRedInfo info) {
        timeRedInfo = info;
        // A null packet shows the empty panel and leaves sendRecordId as it was.
        if (info == null) {
            showEmpty();
            return;
        }
        // A missing id becomes empty. That blocks the claim request in onViewClicked and lets
        // showLoading show its panel again.
        sendRecordId = StringUtils.isEmpty(info.getSend_record_id()) ? "" : info.getSend_record_id();
        // A missing status becomes empty and falls to default, which leaves the screen just as
        // status 3 does.
        switch (StringUtils.isEmpty(info.getStatus()) ? "" : info.getStatus()) {
            // Status 0 means not yet open: the button is disabled, and a countdown runs only while
            // the send time is after the server's now. For example, send 1,000,000 and now 940,000
            // give a 60,000 ms countdown.
            case "0":
                mIvHot.setVisibility(View.GONE);
                mIvBtn.setImageResource(R.mipmap.ic_btn_unreceive);
                mIvBtn.setEnabled(false);
                if ((info.getSendTimeLong() - info.getNowTime()) > 0) {
                    mLayoutTime.setVisibility(View.VISIBLE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Both times come from the server response, so the device clock does not shift
                    // the remaining time.
                    countDownTimer = new RedCountDownTimer(info.getSendTimeLong() - info.getNowTime());
                    countDownTimer.start();
                } else {
                    mLayoutTime.setVisibility(View.GONE);
                }
                break;
            // Status 1 means open: the button is enabled unless receiveState is "1". In that case
            // the claimed amount is shown and the button gets the empty image.
            case "1":
                mLayoutTime.setVisibility(View.GONE);
                mIvHot.setVisibility(View.VISIBLE);
                if ("1".equals(info.getReceiveState())) {
                    tv_money.setVisibility(View.VISIBLE);
                    tv_money.setText("已领取" + info.getMoney() + "金币");
                    mIvBtn.setImageResource(R.mipmap.ic_btn_empty);
                    mIvBtn.setEnabled(false);
                } else {
                    mIvBtn.setImageResource(R.mipmap.ic_btn_receive_now);
                    mIvBtn.setEnabled(true);
                }
                break;
            // Status 2 disables the button and shows the finished image.
            case "2":
                mLayoutTime.setVisibility(View.GONE);
                mIvHot.setVisibility(View.VISIBLE);
                mIvBtn.setImageResource(R.mipmap.ic_btn_receive_over);
                mIvBtn.setEnabled(false);
                break;
            // Status 3 and unknown values leave the screen, yet the rule text and the content
            // panel below are still applied.
            case "3":
            default:
                popBack();
                break;
        }
        mTvRule.setText(info.getDesc());
        showContent();
    }

    @Override
    public void onLoadFinish() {
        // This is still null before any packet arrives and after a null packet, so the loading
        // panel appears in both cases.
        if (timeRedInfo == null) {
            showLoading();
        }
    }

    @Override
    public void showRedList(List<RedInInfo> info) {
        try {
            // A null or empty list changes nothing and starts no polling. Entries replace what the
            // adapter already holds.
            if (info != null && info.size() > 0) {
                // Every entry is scanned, so when several match the current account, the money of
                // the last one wins.
                for (int i = 0; i < info.size(); i++) {
                    // If getAccount() throws or returns null, the catch below skips the whole
                    // update and the list stays unchanged, because clearing happens only after
                    // this loop.
                    if (GlobalState.getAccount().equals(info.get(i).getUserId())) {
                        myMoney = info.get(i).getMoney();
                    }
                }
                redInfos.clear();
                redInfos.addAll(info);
                timeRedAdapter.notifyDataSetChanged();
                startPolling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReceiveResult(ReceiveRedInfo info) {
        // After a claim, shows the amount in a dialog and reloads both the list and the packet
        // state so the screen reflects the claim. A null result does nothing.
        if (info == null) {
            return;
        }
        ReceiveMoneyDialog dialog = new ReceiveMoneyDialog(context);
        dialog.setMoney(info.getMoney());
        dialog.show();
        if (presenter != null) {
            presenter.loadRedInList();
        }
        presenter.loadTimeRed();
    }

    @Override
    protected RedReceivePresenter createPresenter() {
        return new RedReceivePresenter(this, this);
    }

    /**
     * The claim button sends a request only when a send record id is known. The enabled state set
     * in showTimeRed decides whether taps reach this method at all.
     */
    @OnClick({R.id.iv_back, R.id.iv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popBack();
                break;
            case R.id.iv_btn:
                if (!StringUtils.isEmpty(sendRecordId)) {
                    presenter.receiveRedPacket(sendRecordId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Splits the remaining time into hours, minutes and seconds and writes each digit to its own
     * TextView. For example, 3,725,000 ms gives hour 1, minute 2 and second 5, shown as 01:02:05.
     * Hours below 100 use the two-digit layout, and 100 or more use the three-digit one.
     */
    private void updateCountdown(long millisUntilFinished) {
        long hour = millisUntilFinished / (60 * 60 * 1000);
        long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
        long second = millisUntilFinished % (60 * 1000) / 1000;
        // Values under 10 get a leading zero, so minutes and seconds always have the two
        // characters that charAt(0) and charAt(1) read.
        String allHour = hour < 10 ? "0" + hour : "" + hour, allMinute = minute < 10 ? "0" + minute : "" + minute, allSecond = second < 10 ? "0" + second : "" + second;
        mTvMinute1.setText(String.valueOf(allMinute.charAt(0)));
        mTvMinute2.setText(String.valueOf(allMinute.charAt(1)));
        mTvSecond1.setText(String.valueOf(allSecond.charAt(0)));
        mTvSecond2.setText(String.valueOf(allSecond.charAt(1)));
        if (allHour.length() == 2) {
            mLayoutHour.setVisibility(View.VISIBLE);
            mLayoutHourMore.setVisibility(View.GONE);
            mTvHour1.setText(String.valueOf(allHour.charAt(0)));
            mTvHour2.setText(String.valueOf(allHour.charAt(1)));
        } else {
            /*特殊处理，当超过999小时，也只显示999*/
            if (allHour.length() > 3) {
                allHour = "999";
            }
            mLayoutHour.setVisibility(View.GONE);
            mLayoutHourMore.setVisibility(View.VISIBLE);
            mTvHourMore1.setText(String.valueOf(allHour.charAt(0)));
            mTvHourMore2.setText(String.valueOf(allHour.charAt(1)));
            mTvHourMore3.setText(String.valueOf(allHour.charAt(2)));
        }
    }

    /**
     * Ticks once per second. The length is padded by 2 ms for each whole second, so 60,000 ms runs
     * for 60,120 ms and onFinish fires slightly after the computed send time.
     */
    private class RedCountDownTimer extends CountDownTimer {
        RedCountDownTimer(long millisInFuture) {
            super(millisInFuture + 2 * millisInFuture / 1000, 1000);
        }

        @Override
        public void onFinish() {
            // A null context skips the reload. Otherwise both loads run, so the new packet status
            // replaces the finished countdown.
            if (context == null) {
                return;
            }
            if (presenter != null) {
                presenter.loadRedInList();
            }
            presenter.loadTimeRed();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateCountdown(millisUntilFinished);
        }
    }
}
