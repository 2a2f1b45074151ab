/*
 * Drives one lottery game screen from its arguments and four presenter requests started by
 * loadAll. showRateAndTime is the central callback: it hides the loading overlay, stores the open
 * period in issueId and restarts GameResultPollState. That timer's onFinish records the period in
 * closedIssueId and posts a delayed task, and later answers keep posting checks through handler
 * until the last draw matches that period. Item and amount choices arrive through the adapters'
 * listeners, bet sends one order for the open period, and onDestroyView2 stops the timer and every
 * queued callback.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
 * A lottery game with one bet group: the open period with its countdown, the last draw, the bet
 * items with their rates, the amounts and the bet. The last draw opens the draw history.
 */
public class EntertainmentGameFragment extends MvpFragment<GameRatePresenter> implements UserGameView {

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
     * The game type from the arguments, sent as the game id in the rate, rate-list and order
     * requests.
     */
    String gameId;
    String gameName;
    /**
     * The period open for betting, set by showRateAndTime; bet refuses to send while it is empty.
     */
    String issueId;
    /**
     * The period that closed last; its draw is polled for until it shows up (five tries).
     */
    String closedIssueId;
    int pollCount;

    final List<GameRateEntity> rateEntities = new ArrayList<>();
    /**
     * All groups' items in one flat list for the item grid, rebuilt together with rateEntities on
     * each rate-list answer.
     */
    final List<GameRateEntity.ItemInfoBean> itemList = new ArrayList<>();
    final List<XGameMoneyEntity> moneyItems = new ArrayList<>();
    RateAdapter itemAdapter;
    GameMoneyAdapter moneyAdapter;
    /**
     * bet needs both isBetting and selectedItem, and resetBet clears both.
     */
    boolean isBetting;
    GameRateEntity.ItemInfoBean selectedItem;

    CountDownTimer countDownTimer;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and the
     * draw checks are posted here so onDestroyView2 can remove them all at once.
     */
    final Handler handler = new Handler();

    public static EntertainmentGameFragment newInstance(String gameType, String gameName, String gameDes) {
        Bundle args = new Bundle();
        args.putString(GAME_TYPE_KEY, gameType);
        args.putString(GAME_NAME_KEY, gameName);
        args.putString(GAME_DES_KEY, gameDes);
        EntertainmentGameFragment fragment = new EntertainmentGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(FragmentHost host, String gameType, String gameName, String gameDes) {
        host.start(newInstance(gameType, gameName, gameDes));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entertainment_game;
    }

    @Override
    protected GameRatePresenter createPresenter() {
        return new GameRatePresenter(this, this);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        gameId = args == null ? "" : args.getString(GAME_TYPE_KEY, "");
        gameName = args == null ? "" : args.getString(GAME_NAME_KEY, "");
        tv_game_des.setText(args == null ? "" : args.getString(GAME_DES_KEY, ""));
        topBar.setTitle(gameName);
        topBar.addLeftBackImageButton().setOnClickListener(new EntertainmentBackClickListener(this));

        itemAdapter = new RateAdapter(itemList);
        itemAdapter.setListener(new GameItemSelectListener(this));
        rv_rate.setLayoutManager(new GridLayoutManager(context, 4));
        rv_rate.setAdapter(itemAdapter);

        moneyAdapter = new GameMoneyAdapter(moneyItems);
        moneyAdapter.setOnItemClickListener(new GameMoneyItemClickListener(this));
        rv_money.setLayoutManager(new GridLayoutManager(context, 4));
        rv_money.setAdapter(moneyAdapter);
    }

    @Override
    protected void initData() {
        loadAll();
    }

    private void loadAll() {
        // The four requests run independently: the overlay hides when the period arrives, and
        // showGameUserName shows the error layout if it has not.
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
        presenter.loadGameRate(gameId);
        presenter.loadGameRateList(gameId);
        presenter.loadGameMoney();
        presenter.loadUserInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                loadAll();
                break;
            case R.id.btn_refresh:
                // Refresh reloads only the period and countdown, not the items, amounts or
                // balance.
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

    private void resetBet() {
        isBetting = false;
        selectedItem = null;
        itemAdapter.setSelectPosition(-1);
        itemAdapter.notifyDataSetChanged();
        for (XGameMoneyEntity entity : moneyItems) {
            entity.setSelect(false);
        }
        moneyAdapter.notifyDataSetChanged();
        et_money.setText("");
    }

    private void bet() {
        if (!isBetting || selectedItem == null) {
            showToast("请选择投注项");
            return;
        }
        // The order carries the trimmed text, not the parsed number, so 10.50 is sent exactly as
        // typed.
        String money = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入投注金额");
            return;
        }
        double amount;
        try {
            // Text that is not a number counts as 0 and so gets the same invalid-amount toast as 0
            // or a negative value.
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
        // One order, which Gson turns into a one-element JSON array holding itemID and money.
        List<Map<String, String>> orders = new ArrayList<>();
        Map<String, String> order = new HashMap<>();
        order.put("itemID", selectedItem.getItemID());
        order.put("money", money);
        orders.add(order);
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so
        // BetResultCallback is not called after the page is gone.
        RetrofitClient.getApiService()
                .addGameOrder(gameId, issueId, new Gson().toJson(orders))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BetResultCallback(this, money));
    }

    void showLoadingDialog() {
        showLoading();
    }

    void hideLoadingDialog() {
        hideLoading();
    }

    void showTipDialog(String title, String message) {
        hideLoading();
        SingleTipDialog dialog = new SingleTipDialog(context);
        // The title and message share one dialog text, on two lines.
        dialog.setTipText(title + "\n" + message);
        dialog.showDialog();
        // the balance changes with every bet
        presenter.loadUserInfo();
    }

    @Override
    public void showGameMoneyList(List<XGameMoneyEntity> list) {
        moneyItems.clear();
        if (list != null) {
            moneyItems.addAll(list);
        }
        moneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameRateList(List<GameRateEntity> list) {
        rateEntities.clear();
        itemList.clear();
        if (list != null) {
            rateEntities.addAll(list);
            // With two groups of 3 and 4 items the grid shows 7 cells; a group without an item
            // list adds none.
            for (GameRateEntity entity : list) {
                if (entity.getItemInfo() != null) {
                    itemList.addAll(entity.getItemInfo());
                }
            }
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRateAndTime(RateAndTimeEntity entity) {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        if (entity == null) {
            return;
        }
        issueId = entity.getIssueID();
        tv_issue.setText("第 " + entity.getIssueID() + " 期");
        tv_last_issue.setText(TextUtils.isEmpty(entity.getLastResultIssueID()) ? "暂无开奖" : "第 " + entity.getLastResultIssueID() + " 期开奖");
        tv_last_result.setText(TextUtils.isEmpty(entity.getLastResult()) ? "" : entity.getLastResult() + " = " + entity.getResultCount() + "  " + entity.getReturnStr());

        // This applies only while a closed period is awaited: if the draw shown is still an older
        // period, the check runs again in 3 s; once it matches, or when nothing is awaited, the
        // wait state is cleared.
        if (closedIssueId != null && !closedIssueId.equals(entity.getLastResultIssueID())) {
            // the draw of the period that just closed is not out yet: ask again a little later
            handler.postDelayed(new GameResultPollTask(this), 3000);
        } else {
            closedIssueId = null;
            pollCount = 0;
        }

        // Both times are read as millisecond counts, and unreadable values count as 0, so with
        // both unreadable left is 0 and the period shows as closed. With close 125000 and current
        // 0, the timer starts at 02:05.
        long left = parseLong(entity.getGMTcloseTime()) - parseLong(entity.getGMTcurTime());
        // The old timer is cancelled first so that two timers never tick or finish on the same
        // text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (left > 0) {
            countDownTimer = new GameResultPollState(this, left);
            countDownTimer.start();
        } else {
            tv_countdown.setText("已封盘");
        }
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void showGameUserName(String name) {
        mLayoutLoading.setVisibility(View.GONE);
        // A message that arrives before any period has loaded also shows the retry layout; later
        // ones only show a toast.
        if (TextUtils.isEmpty(issueId)) {
            mLayoutError.setVisibility(View.VISIBLE);
        }
        showToast(name);
    }

    @Override
    public void showUserInfo(UserInfo info) {
        if (info != null && info.getAccount() != null) {
            tv_balance.setText("余额：" + info.getAccount().toPlainString());
        }
    }

    @Override
    protected void onDestroyView2() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A null token removes every pending check task and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The countdown to the close of the open period. When it ends the period's draw is awaited and
     * the next period is loaded.
     */
    static class GameResultPollState extends CountDownTimer {
        final EntertainmentGameFragment outer;

        GameResultPollState(EntertainmentGameFragment outer, long millis) {
            // Ticks once a second until the close time.
            super(millis, 1000);
            this.outer = outer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (outer.tv_countdown != null) {
                // 125000 ms left reads as 02:05, and partial seconds are dropped.
                long seconds = millisUntilFinished / 1000;
                outer.tv_countdown.setText(String.format("距封盘 %02d:%02d", seconds / 60, seconds % 60));
            }
        }

        @Override
        public void onFinish() {
            // The text is skipped when tv_countdown is null, but the wait for the draw below is
            // still set up.
            if (outer.tv_countdown != null) {
                outer.tv_countdown.setText("开奖中");
            }
            // The period that just closed becomes the one whose draw is awaited, and the first
            // check follows one second later.
            outer.closedIssueId = outer.issueId;
            outer.pollCount = 0;
            outer.handler.postDelayed(new GameResultPollRetry(this), 1000);
        }
    }
}
