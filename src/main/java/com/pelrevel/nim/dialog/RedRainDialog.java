/*
 * Shows a dialog for claiming a red packet rain reward and switches its text views among three
 * states: ready, received with an amount, and finished. show stores the ids and listener and draws
 * the ready state. receiveRedPack sends the claim for rainId and packId, and
 * RedRainReceiveSubscriber then moves the dialog to the received or finished state on the main
 * thread. The requesting flag, shared with that subscriber, stops a second request while one is in
 * flight.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import app.ui.base.FragmentHost;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RedRainDialog extends CenterDialogWrapper {

    private FragmentHost session;

    /**
     * Receives onResult(1) from RedRainReceiveSubscriber after a successful claim; it may be null.
     */
    RedRainResultListener listener;

    private View textLayout;

    private TextView tipTopText;

    private TextView tipText;

    private TextView mainText;

    private TextView openButton;

    private TextView moneyText;

    private TextView unitText;

    private TextView bottomText;

    private TextView regretText;

    private TextView finishText;

    /**
     * True from the subscriber's initView until its onFinished; while it is true, receiveRedPack
     * returns without sending.
     */
    boolean requesting = false;

    private String rainId;

    private String packId;

    public RedRainDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_redpacket_rain;
    }

    @Override
    public void bindContentView(View view) {
        view.findViewById(R.id.bg).setOnClickListener(new RedRainBackgroundClickListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new RedRainCloseClickListener(this));
        view.findViewById(R.id.layout_all).setOnClickListener(new RedRainLayoutClickListener(this));
        view.findViewById(R.id.tv_open).setOnClickListener(new RedRainOpenClickListener(this));

        tipTopText = (TextView) view.findViewById(R.id.tv_tip_top);

        tipText = (TextView) view.findViewById(R.id.tv_tip);
        mainText = (TextView) view.findViewById(R.id.tv_text);
        openButton = (TextView) view.findViewById(R.id.tv_open);
        textLayout = view.findViewById(R.id.tv_text_ll);
        moneyText = (TextView) view.findViewById(R.id.tv_text_money);
        unitText = (TextView) view.findViewById(R.id.tv_text_unit);
        bottomText = (TextView) view.findViewById(R.id.tv_text_bottom);
        regretText = (TextView) view.findViewById(R.id.tv_text_regret);
        finishText = (TextView) view.findViewById(R.id.tv_text_finish);
    }

    /**
     * bindContentView must have run first, because showReady writes to the bound views; calling
     * show again resets the views to the ready state.
     */
    public void show(FragmentHost session, String rainId, String packId, RedRainResultListener listener) {
        this.session = session;
        this.listener = listener;
        this.rainId = rainId;
        this.packId = packId;
        setCanceledOnTouchOutside(false);
        showReady();
    }

    /**
     * Ready state: the title, greeting and claim button are shown; the amount row, top tip, bottom
     * note and finished texts are hidden.
     */
    private void showReady() {
        tipText.setText("红包雨福利");
        mainText.setText("恭喜发财，大吉大利");
        openButton.setText("立即领取");

        tipText.setVisibility(View.VISIBLE);
        mainText.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.VISIBLE);

        textLayout.setVisibility(View.GONE);
        tipTopText.setVisibility(View.GONE);
        bottomText.setVisibility(View.GONE);

        regretText.setVisibility(View.GONE);
        finishText.setVisibility(View.GONE);
    }

    final void receiveRedPack(){
        if(requesting){
            return;
        }
        // throttleFirst keeps only the first emission in each 2-second window, and failures pass
        // through RetryWithDelay(2, 1000) before they reach the subscriber. The call runs on the
        // io scheduler and results come back on the main thread, so the subscriber can change
        // views.
        RetrofitClient.getApi().receiveRedPackRain(rainId,packId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedRainReceiveSubscriber(this));
    }

    /**
     * Received state: shows money with its unit and a note and hides the greeting and claim
     * button; an empty money string leaves the amount blank.
     */
    void showReceived(String money){
        mainText.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);

        regretText.setVisibility(View.GONE);
        finishText.setVisibility(View.GONE);

        tipText.setText("获得红包雨福利");


        tipTopText.setText("恭喜");
        moneyText.setText(money);
        unitText.setText("金币");
        bottomText.setText("可在|我的-我的钱包-金币明细|中查看");

        tipText.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        tipTopText.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
    }

     /**
      * Finished state: hides everything except the regret title, the finished message and the
      * bottom text, whose wording is replaced here.
      */
     final void showFinished(){
        mainText.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);

        tipText.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        tipTopText.setVisibility(View.GONE);

        regretText.setText("很遗憾！");
        finishText.setText("本次红包雨结束,红包已领完");
        bottomText.setText("您还可以领取下一波红包雨福利哟~");

        regretText.setVisibility(View.VISIBLE);
        finishText.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
    }

    /**
     * 发送结果返回
     *
     */
    public interface RedRainResultListener {
        /**
         * Called with 1 when a claim succeeds; RedRainReceiveSubscriber sends no other code.
         */
        void onResult(int flag);
    }
}
