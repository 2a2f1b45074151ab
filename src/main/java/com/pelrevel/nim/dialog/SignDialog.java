/*
 * Daily sign-in dialog with a strip of seven slots. createContentView sends the sign-in request on
 * the io scheduler and subscribes a SignInSubscriber, holding this dialog and the top activity, on
 * the main thread. showSignInfo turns a SignInfo into button state, per-slot reward text and seven
 * checked flags. updateSignViews then paints those flags onto the icons and labels. signedDays
 * links the two: showSignInfo sets it and updateSignViews reads it for the remaining-days tip. All
 * views are found in bindContentView, which must run before either method touches them.
 */
package com.pelrevel.nim.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ActivityStack;
import app.lib.common.util.SpanUtils;
import app.util.StringUtils;

public class SignDialog extends CenterDialogWrapper {
    /**
     * One icon, one reward label and one day label per slot; the seventh slot uses different
     * artwork from the first six.
     */
    private ImageView sign1Icon;
    private ImageView sign2Icon;
    private ImageView sign3Icon;
    private ImageView sign4Icon;
    private ImageView sign5Icon;
    private ImageView sign6Icon;
    private ImageView sign7Icon;

    private TextView sign1Text;
    private TextView sign2Text;
    private TextView sign3Text;
    private TextView sign4Text;
    private TextView sign5Text;
    private TextView sign6Text;
    private TextView sign7Text;

    private TextView day1Text;
    private TextView day2Text;
    private TextView day3Text;
    private TextView day4Text;
    private TextView day5Text;
    private TextView day6Text;
    private TextView day7Text;

    private TextView contentText;
    /**
     * Its enabled state and text are set by showSignInfo from whether today is already signed.
     */
    Button signButton;

    /**
     * Number of filled slots; starts at 0 and keeps its previous value when the server count is
     * not numeric.
     */
    int signedDays = 0;

    public SignDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign;
    }

    /**
     * throttleFirst passes the first emission and drops any others within the next 2 seconds.
     * retryWhen hands errors to RetryWithDelay(2, 1500). The request runs on the io scheduler and
     * its results arrive on the main thread, where SignInSubscriber may touch the views.
     */
    public void createContentView() {
        RetrofitClient.getInstance().setUserSignIn().throttleFirst(2L,
                TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SignInSubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }

    @Override
    public void bindContentView(View view) {
        contentText = view.findViewById(R.id.tv_content);
        signButton = view.findViewById(R.id.btn_sign);

        sign1Icon = view.findViewById(R.id.iv_sign1);
        sign2Icon = view.findViewById(R.id.iv_sign2);
        sign3Icon = view.findViewById(R.id.iv_sign3);
        sign4Icon = view.findViewById(R.id.iv_sign4);
        sign5Icon = view.findViewById(R.id.iv_sign5);
        sign6Icon = view.findViewById(R.id.iv_sign6);
        sign7Icon = view.findViewById(R.id.iv_sign7);

        sign1Text = view.findViewById(R.id.tv_sign1);
        sign2Text = view.findViewById(R.id.tv_sign2);
        sign3Text = view.findViewById(R.id.tv_sign3);
        sign4Text = view.findViewById(R.id.tv_sign4);
        sign5Text = view.findViewById(R.id.tv_sign5);
        sign6Text = view.findViewById(R.id.tv_sign6);
        sign7Text = view.findViewById(R.id.tv_sign7);

        day1Text = view.findViewById(R.id.tv_day1);
        day2Text = view.findViewById(R.id.tv_day2);
        day3Text = view.findViewById(R.id.tv_day3);
        day4Text = view.findViewById(R.id.tv_day4);
        day5Text = view.findViewById(R.id.tv_day5);
        day6Text = view.findViewById(R.id.tv_day6);
        day7Text = view.findViewById(R.id.tv_day7);

        // The single button's clicks go to SignInCloseListener.
        signButton.setOnClickListener(new SignInCloseListener(this));
    }

    /**
     * Null info is ignored and the views stay as they were. The button is disabled only when
     * getIs_today is exactly "1"; any other value, null included, re-enables it.
     */
    @SuppressLint("SetTextI18n")
    public void showSignInfo(SignInfo signInfo) {
        if (signInfo == null) {
            return;
        }

        if ("1".equals(signInfo.getIs_today())) {
            signButton.setEnabled(false);
            signButton.setText("已签到");
        } else {
            signButton.setEnabled(true);
            signButton.setText("点击签到");
        }

        String signCount = signInfo.getActiveToday();
        String sign1 = signInfo.getOneDaySignIn();
        String sign7 = signInfo.getSevenDaySignIn();

        // Slots one to six all show the one-day reward and slot seven the seven-day reward, each
        // with a plus sign in front, so "5" becomes "+5".
        sign1Text.setText("+" + sign1);
        sign2Text.setText("+" + sign1);
        sign3Text.setText("+" + sign1);
        sign4Text.setText("+" + sign1);
        sign5Text.setText("+" + sign1);
        sign6Text.setText("+" + sign1);
        sign7Text.setText("+" + sign7);

        List<Boolean> signViews = new ArrayList<>();
        // A count such as "3" sets signedDays to 3; a non-numeric count leaves it unchanged, so a
        // reused dialog keeps its earlier count.
        if (StringUtils.isNumeric(signCount)) {
            signedDays = Integer.parseInt(signCount);
        }
        // Always builds seven flags: with signedDays 3 the list is true, true, true, false, false,
        // false, false; a value of 7 or more fills every slot and 0 or less fills none.
        for (int i = 0; i < 7; i++) {
            if (i < signedDays) {
                signViews.add(true);
            } else {
                signViews.add(false);
            }
        }

        updateSignViews(signViews);
    }

    /**
     * Needs at least seven flags, since it reads indexes 0 to 6. The tip counts the days left as 7
     * minus signedDays, so 3 signed days gives 4, and the text of that number is passed to
     * SpanUtils.highlight with sign_color.
     */
    void updateSignViews(List<Boolean> states) {
        int unSignDays = 7 - signedDays;
        String tip = String.format("再连续签到 %s 天可获得额外奖励", unSignDays);

        contentText.setText(SpanUtils.highlight(context.getResources().getColor(R.color.sign_color), tip, unSignDays + ""));

        // A checked slot gets the checked icon, sign_color on the reward label and white on the
        // day label; an unchecked slot greys both labels with sign_color_unable.
        if (states.get(0)) {
            sign1Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign1Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day1Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign1Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign1Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day1Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        if (states.get(1)) {
            sign2Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign2Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day2Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign2Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign2Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day2Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        if (states.get(2)) {
            sign3Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign3Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day3Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign3Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign3Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day3Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        if (states.get(3)) {
            sign4Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign4Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day4Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign4Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign4Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day4Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        if (states.get(4)) {
            sign5Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign5Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day5Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign5Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign5Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day5Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        if (states.get(5)) {
            sign6Icon.setImageResource(R.mipmap.ic_sign_checked1);
            sign6Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day6Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign6Icon.setImageResource(R.mipmap.ic_sign_unchecked1);
            sign6Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day6Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }

        // The seventh slot uses the second icon pair, checked2 and unchecked2, so it looks
        // different from the first six.
        if (states.get(6)) {
            sign7Icon.setImageResource(R.mipmap.ic_sign_checked2);
            sign7Text.setTextColor(context.getResources().getColor(R.color.sign_color));
            day7Text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            sign7Icon.setImageResource(R.mipmap.ic_sign_unchecked2);
            sign7Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
            day7Text.setTextColor(context.getResources().getColor(R.color.sign_color_unable));
        }
    }
}
