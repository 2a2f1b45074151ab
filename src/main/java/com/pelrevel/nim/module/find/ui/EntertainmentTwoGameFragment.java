/*
 * Runs one round-based betting game screen through a GameRatePresenter, whose answers arrive in
 * the UserGameView show methods. initView reads the game id, name and description from the
 * arguments and sets up two four-column grids: one of bet items and one of preset amounts. loadAll
 * then asks the presenter for the current period, the rate groups, the amounts and the user info.
 * showRateAndTime records the open period, restarts a RetryState countdown to its close and, while
 * closedIssueId is set and no matching draw is shown, posts an EntertainmentPollTask three seconds
 * later. bet validates the choice, the amount and the period, then posts one order through the API
 * client.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fragmentation.ISupportFragment;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.google.gson.Gson;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.GameRateEntity;
import com.pelrevel.nim.api.result.entity.RateAdapter;
import com.pelrevel.nim.api.result.entity.RateAndTimeEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;
import com.pelrevel.nim.dialog.SingleTipDialog;
import com.pelrevel.nim.game.activity.GameRatePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.GameMoneyAdapter;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.UserGameView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lottery game with several bet groups (大小单双 and the like): the open period with its countdown,
 * the last draw, the bet items with their rates, the amounts and the bet. The menu opens the bet
 * records and the draw history.
 */
public class EntertainmentTwoGameFragment extends MvpFragment<GameRatePresenter> implements UserGameView {

    /**
     * Bundle keys shared by newInstance and initView; the type key carries what becomes gameId.
     */
    private static final String GAME_TYPE_KEY = "GAME_TYPE_KEY";
    private static final String GAME_NAME_KEY = "GAME_NAME_KEY";
    private static final String GAME_DES_KEY = "GAME_DES_KEY";

    TopBar topBar;
    TextView tv_issue;
    TextView tv_countdown;
    TextView tv_last_issue;
    TextView tv_last_result;
    TextView tv_balance;
    TextView tv_game_des;
    RecyclerView rv_rate;
    RecyclerView rv_money;
    EditText et_money;
    LinearLayout mLayoutLoading;
    LinearLayout mLayoutError;

    /**
     * Empty when the arguments are missing. It is passed unchanged to the presenter calls, the
     * history page and the order request.
     */
    String gameId;
    String gameName;
    /**
     * The open period from the latest showRateAndTime. bet refuses to send an order while this is
     * empty, and showGameUserName shows the error layout while it is empty.
     */
    String issueId;
    /**
     * The period that closed last; its draw is polled for until it shows up (five tries).
     */
    String closedIssueId;
    /**
     * Reset to zero when a countdown finishes and again when the awaited draw shows up.
     */
    int retryCount;

    /**
     * rateEntities keeps the groups as received. itemList holds the same groups' items flattened
     * in order, and it is the list the rate adapter displays.
     */
    final List<GameRateEntity> rateEntities = new ArrayList<>();
    final List<GameRateEntity.ItemInfoBean> itemList = new ArrayList<>();
    final List<XGameMoneyEntity> moneyList = new ArrayList<>();
    RateAdapter rateAdapter;
    GameMoneyAdapter moneyAdapter;
    /**
     * bet goes ahead only when rateSelected is true and selectedItem is non-null; resetBet clears
     * all three together.
     */
    boolean rateSelected;
    GameRateEntity selectedRate;
    GameRateEntity.ItemInfoBean selectedItem;

    /**
     * Replaced whenever showRateAndTime sees time left. The old timer is cancelled first, so only
     * one countdown ever writes the text.
     */
    CountDownTimer countDownTimer;
    /**
     * Receives message 1 after each bet tip dialog, plus the delayed poll and retry tasks;
     * onDestroyView2 removes all of these.
     */
    final EntertainmentTwoGameHandler handler = new EntertainmentTwoGameHandler(this);

    /**
     * The values ride in the fragment's arguments Bundle, which Android restores when the fragment
     * is re-created.
     */
    public static EntertainmentTwoGameFragment newInstance(String gameType, String gameName, String gameDes) {
        Bundle args = new Bundle();
        args.putString(GAME_TYPE_KEY, gameType);
        args.putString(GAME_NAME_KEY, gameName);
        args.putString(GAME_DES_KEY, gameDes);
        EntertainmentTwoGameFragment fragment = new EntertainmentTwoGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(FragmentHost host, String gameType, String gameName, String gameDes) {
        host.start(newInstance(gameType, gameName, gameDes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entertainment_two_game;
    }

    @Override
    protected GameRatePresenter createPresenter() {
        return new GameRatePresenter(this, this);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // A missing bundle or key gives "", so these fields are never null after initView.
        gameId = args == null ? "" : args.getString(GAME_TYPE_KEY, "");
        gameName = args == null ? "" : args.getString(GAME_NAME_KEY, "");
        tv_game_des.setText(args == null ? "" : args.getString(GAME_DES_KEY, ""));
        topBar.setTitle(gameName);
        topBar.addLeftBackImageButton().setOnClickListener(new EntertainmentBackClickListener(this));
        topBar.addRightTextButton("更多", R.id.topbar_item_right_text1).setOnClickListener(new BetPopupClickListener(this));

        rateAdapter = new RateAdapter(itemList);
        rateAdapter.setListener(new RateSelectListener(this));
        // Both the bet items and the preset amounts are laid out four per row.
        rv_rate.setLayoutManager(new GridLayoutManager(context, 4));
        rv_rate.setAdapter(rateAdapter);

        moneyAdapter = new GameMoneyAdapter(moneyList);
        moneyAdapter.setOnItemClickListener(new MoneyItemClickListener(this));
        rv_money.setLayoutManager(new GridLayoutManager(context, 4));
        rv_money.setAdapter(moneyAdapter);
    }

    @Override
    protected void initData() {
        loadAll();
    }

    /**
     * Shows the loading layout and hides the error one, then starts four independent loads.
     * Whichever of showRateAndTime or showGameUserName answers first hides the loading layout.
     */
    private void loadAll() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        presenter.loadGameRate(gameId);
        presenter.loadGameRateList(gameId);
        presenter.loadGameMoney();
        presenter.loadUserInfo();
    }

    /**
     * Handles the five ids bound in the view binding and ignores any other. Retry reloads all four
     * sources, while refresh reloads only the period and its countdown.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                loadAll();
                break;
            case R.id.btn_refresh:
                presenter.loadGameRate(gameId);
                break;
            case R.id.tv_bet:
                bet();
                break;
            case R.id.tv_reset:
                resetBet();
                break;
            case R.id.ll_history:
                startFragment(GameHistoryLotteryFragment.newInstance(gameId));
                break;
            default:
                break;
        }
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * Clears the rate selection (position -1 marks none), unselects every preset amount and
     * empties the typed amount, so bet fails its first check until something is chosen again.
     */
    private void resetBet() {
        rateSelected = false;
        selectedRate = null;
        selectedItem = null;
        rateAdapter.setSelectPosition(-1);
        rateAdapter.notifyDataSetChanged();
        for (XGameMoneyEntity entity : moneyList) {
            entity.setSelect(false);
        }
        moneyAdapter.notifyDataSetChanged();
        et_money.setText("");
    }

    /**
     * The checks run in this order, and the first that fails shows its toast and returns: no item
     * chosen, empty text, a value that is not a positive number, no period id yet.
     */
    private void bet() {
        if (!rateSelected || selectedItem == null) {
            showToast("请选择投注项");
            return;
        }
        String money = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入投注金额");
            return;
        }
        double amount;
        try {
            // Text that does not parse, such as "abc", becomes 0 and so gets the same message as
            // "0" or "-5"; "12.5" parses to 12.5 and passes.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            showToast("请输入正确的投注金额");
            return;
        }
        if (TextUtils.isEmpty(issueId)) {
            showToast("正在获取期号，请稍后");
            return;
        }
        // Builds a JSON array holding one object with the keys itemID and money. The money is the
        // trimmed text exactly as typed, not the parsed double.
        List<Map<String, String>> orders = new ArrayList<>();
        Map<String, String> order = new HashMap<>();
        order.put("itemID", selectedItem.getItemID());
        order.put("money", money);
        orders.add(order);
        // The request runs on the io scheduler and reports on the main thread. bindToLifecycle
        // ties the subscription to the fragment's lifecycle, and BetResultCallback2 receives the
        // fragment and the money text.
        RetrofitClient.getApiService()
                .addGameOrder(gameId, issueId, new Gson().toJson(orders))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BetResultCallback2(this, money));
    }

    void showLoadingDialog() {
        showLoading();
    }

    /**
     * Hides the loading indicator, puts the title and the message on two lines of one tip dialog,
     * then asks the handler with message 1.
     */
    void showTipDialog(String title, String message) {
        hideLoading();
        SingleTipDialog dialog = new SingleTipDialog(context);
        dialog.setTipText(title + "\n" + message);
        dialog.showDialog();
        // the balance changes with every bet
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showGameMoneyList(List<XGameMoneyEntity> list) {
        // A null list just leaves the amount grid empty.
        moneyList.clear();
        if (list != null) {
            moneyList.addAll(list);
        }
        moneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameRateList(List<GameRateEntity> list) {
        // Both lists are emptied before refilling, and a group whose item info is null adds
        // nothing. For example, groups with 4 and 6 items give a ten-cell grid.
        rateEntities.clear();
        itemList.clear();
        if (list != null) {
            rateEntities.addAll(list);
            for (GameRateEntity entity : list) {
                if (entity.getItemInfo() != null) {
                    itemList.addAll(entity.getItemInfo());
                }
            }
        }
        rateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRateAndTime(RateAndTimeEntity entity) {
        // Any answer, even null, ends the loading state and hides the error layout.
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        if (entity == null) {
            return;
        }
        issueId = entity.getIssueID();
        tv_issue.setText("第 " + entity.getIssueID() + " 期");
        // With no last issue id the label reads 暂无开奖. The result line is blank when there is no
        // last result; otherwise it joins the result, the count and the return text.
        tv_last_issue.setText(TextUtils.isEmpty(entity.getLastResultIssueID()) ? "暂无开奖" : "第 " + entity.getLastResultIssueID() + " 期开奖");
        tv_last_result.setText(TextUtils.isEmpty(entity.getLastResult()) ? "" : entity.getLastResult() + " = " + entity.getResultCount() + "  " + entity.getReturnStr());

        // closedIssueId is set only in the countdown's onFinish. Outside that window the else
        // branch runs, which just keeps the poll state reset.
        if (closedIssueId != null && !closedIssueId.equals(entity.getLastResultIssueID())) {
            // the draw of the period that just closed is not out yet: ask again a little later
            handler.postDelayed(new EntertainmentPollTask(this), 3000);
        } else {
            closedIssueId = null;
            retryCount = 0;
        }

        // The remaining time is the server's close time minus the server's current time, used as
        // milliseconds, so the device clock plays no part. A value that fails to parse counts as
        // 0. For example, close "90000" and current "30000" give 60000 ms, which starts at 01:00.
        long left = parseLong(entity.getGMTcloseTime()) - parseLong(entity.getGMTcurTime());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Zero or negative time left shows the closed text and starts no timer.
        if (left > 0) {
            countDownTimer = new RetryState(this, left);
            countDownTimer.start();
        } else {
            tv_countdown.setText("已封盘");
        }
    }

    /**
     * Long.parseLong throws on null, blank or non-numeric text; every such case returns 0 here.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Hides the loading layout. The error layout appears only if no period id has been received
     * yet; the text is toasted in every case.
     */
    @Override
    public void showGameUserName(String name) {
        mLayoutLoading.setVisibility(View.GONE);
        if (TextUtils.isEmpty(issueId)) {
            mLayoutError.setVisibility(View.VISIBLE);
        }
        showToast(name);
    }

    @Override
    public void showUserInfo(UserInfo info) {
        // toPlainString writes the BigDecimal without exponent notation. A null info or account
        // leaves the previous balance text in place.
        if (info != null && info.getAccount() != null) {
            tv_balance.setText("余额：" + info.getAccount().toPlainString());
        }
    }

    /**
     * Cancels the countdown and removes every pending message and runnable from the handler, so no
     * tick, poll or retry is left queued once the view is gone.
     */
    @Override
    protected void onDestroyView2() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The countdown to the close of the open period. When it ends the period's draw is awaited and
     * the next period is loaded.
     */
    static class RetryState extends CountDownTimer {
        final EntertainmentTwoGameFragment fragment;

        RetryState(EntertainmentTwoGameFragment fragment, long millis) {
            // Counts down the given milliseconds, ticking once per second.
            super(millis, 1000);
            this.fragment = fragment;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tv_countdown is nulled by unbind, so a tick arriving after that is skipped.
            if (fragment.tv_countdown != null) {
                // For example, 125000 ms left gives 125 s, shown as 距封盘 02:05.
                long seconds = millisUntilFinished / 1000;
                fragment.tv_countdown.setText(String.format("距封盘 %02d:%02d", seconds / 60, seconds % 60));
            }
        }

        @Override
        public void onFinish() {
            if (fragment.tv_countdown != null) {
                fragment.tv_countdown.setText("开奖中");
            }
            // Marks the period that just closed as the one whose draw is awaited and restarts the
            // try count, then posts an EntertainmentRetryTask one second later.
            fragment.closedIssueId = fragment.issueId;
            fragment.retryCount = 0;
            fragment.handler.postDelayed(new EntertainmentRetryTask(this), 1000);
        }
    }
}
