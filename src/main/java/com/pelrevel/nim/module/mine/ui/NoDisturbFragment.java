/*
 * Lets the user turn quiet hours on or off and pick their start and end times. Every change goes
 * through the presenter first: the switch, or a picked time, calls setNoDisturb and shows loading.
 * On success showVerifyResult updates the fields, saves the config, pushes it to the IM client and
 * moves the switch; on failure showSwitchState only hides loading and shows a toast. startTime and
 * endTime are shared by the pickers and the presenter calls, and change only on success.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.core.config.preference.AppConfig;
import com.pelrevel.nim.favourable.view.PayResultView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.NoDisturbPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 免打扰: push notices are held back between a start and an end time (HH:mm) while the switch is
 * on. The push service takes the change first; only then is it kept in the notification config.
 */
public class NoDisturbFragment extends MvpFragment<NoDisturbPresenter> implements PayResultView {
    private static final String ACCOUNT_KEY = "KEY_ACCOUNT";
    private static final String TOGGLE_KEY = "KEY_TOGGLE";
    private static final String BEGIN_KEY = "KEY_BEGIN";
    private static final String END_KEY = "KEY_END";

    TopBar mTopBar;
    UISwitchButton mSwitchButton;
    LinearLayout mLayout;
    TextView mTvStartTime;
    TextView mTvEndTime;

    /**
     * Defaults used when the arguments lack a value; they are replaced on each successful update.
     */
    String account = "";
    String startTime = "22:00";
    String endTime = "08:00";

    /**
     * With a null setting, only the account is stored, so initView falls back to the switch off
     * and 22:00 to 08:00.
     */
    public static NoDisturbFragment newInstance(String account, StatusBarNotificationConfig setting) {
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT_KEY, account);
        if (setting != null) {
            bundle.putBoolean(TOGGLE_KEY, setting.downTimeToggle);
            bundle.putString(BEGIN_KEY, setting.downTimeBegin);
            bundle.putString(END_KEY, setting.downTimeEnd);
        }
        NoDisturbFragment fragment = new NoDisturbFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_disturb;
    }

    @Override
    protected NoDisturbPresenter createPresenter() {
        return new NoDisturbPresenter(this, this);
    }

    @Override
    protected void initView() {
        boolean toggle = false;
        if (getArguments() != null) {
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so a null begin or end in the config keeps the field's default.
            account = getArguments().getString(ACCOUNT_KEY, "");
            toggle = getArguments().getBoolean(TOGGLE_KEY, false);
            startTime = getArguments().getString(BEGIN_KEY, startTime);
            endTime = getArguments().getString(END_KEY, endTime);
        }
        mTopBar.setTitle("免打扰");
        mTopBar.getLeftView().setOnClickListener(new NoDisturbClickListener(this));
        mSwitchButton.setChecked(toggle, false);
        mSwitchButton.setOnSwitchClickListener(new NoDisturbSwitchListener(this));
        showTimes(toggle);
    }

    /**
     * The time rows are shown only while quiet hours are on, so a picker can only be opened in
     * that state.
     */
    private void showTimes(boolean toggle) {
        mLayout.setVisibility(toggle ? View.VISIBLE : View.GONE);
        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);
    }

    /**
     * The switch asks for the opposite of its state; it moves once the push service agrees.
     */
    void onSwitchClicked() {
        showLoading();
        presenter.setNoDisturb(!mSwitchButton.isChecked(), startTime, endTime);
    }

    public void onViewClicked(View view) {
        // The start-time row is told apart by its id; any other view, such as the end-time row,
        // edits the end time.
        boolean start = view.getId() == R.id.layout_start_time;
        Calendar calendar = Calendar.getInstance();
        try {
            // The current time string preselects the picker; if it does not parse, the calendar
            // stays at the present time.
            calendar.setTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(start ? startTime : endTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The six flags pick the wheels year, month, day, hour, minute, second, so only hours and
        // minutes are shown.
        new TimePickerBuilder(activity, new NoDisturbTimeSelectListener(this, start))
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setDate(calendar)
                .build()
                .show();
    }

    /**
     * The picked time is sent with the switch on and the other end unchanged; e.g. start 22:00,
     * end 08:00 and a new start of 23:30 send (true, "23:30", "08:00"). The fields stay as they
     * were until the presenter reports success.
     */
    void onTimeSelected(Date date, boolean start) {
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        showLoading();
        if (start) {
            presenter.setNoDisturb(true, time, endTime);
        } else {
            presenter.setNoDisturb(true, startTime, time);
        }
    }

    @Override
    public void showVerifyResult(boolean enabled, String begin, String end) {
        hideLoading();
        startTime = begin;
        endTime = end;
        // The config is saved locally before it is handed to the IM client, so both hold the same
        // values.
        StatusBarNotificationConfig config = AppConfig.getNotificationConfig();
        config.downTimeToggle = enabled;
        config.downTimeBegin = begin;
        config.downTimeEnd = end;
        AppConfig.saveNotificationConfig(config);
        NIMClient.updateStatusBarNotificationConfig(config);
        mSwitchButton.setChecked(enabled, true);
        showTimes(enabled);
        // The result carries only the switch state, under the same key the arguments use.
        Bundle bundle = new Bundle();
        bundle.putBoolean(TOGGLE_KEY, enabled);
        setFragmentResult(-1, bundle);
    }

    @Override
    public void showSwitchState(boolean enabled) {
        hideLoading();
        // The switch is set to the state it already has, so it stays where it was before the
        // failed request.
        mSwitchButton.setChecked(mSwitchButton.isChecked(), true);
        showToast("设置失败，请稍后再试");
    }
}
