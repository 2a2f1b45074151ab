/*
 * Shows a list of mute durations for a team member and, through showDurationPicker, a day-and-hour
 * picker dialog. initView sets up the top bar buttons and the RecyclerView adapter and preselects
 * the first duration; each listener created there receives this fragment. showDurationPicker
 * builds the picker from dayIndex and hourIndex, restyles its dialog to sit at the bottom at full
 * width, fills both columns and shows it.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;
import butterknife.BindView;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.TeamMemberMuteAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamMemberMuteFragment extends MvpFragment{


    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * The labels run parallel to durationMinutes by index: position 3 pairs the 12-hour label with
     * 720 minutes and position 4 the one-day label with 1440, while the last two labels both map
     * to Integer.MAX_VALUE.
     */
    String[] durationLabels = new String[]{"10分钟", "30分钟", "1小时", "12小时", "1天", "永久", "自定义"};
    int[] durationMinutes = new int[]{10, 30, 60, 60 * 12, 60 * 24, Integer.MAX_VALUE, Integer.MAX_VALUE};
    TeamMemberMuteAdapter adapter;
    public static final String KEY_MINS = "KEY_MINS";
    /**
     * Starts at 0 and becomes 10, the first entry of durationMinutes, once initView runs.
     */
    int selectedMinutes = 0;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static TeamMemberMuteFragment newInstance() {
        Bundle bundle = new Bundle();
        TeamMemberMuteFragment fragment = new TeamMemberMuteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_member_mute;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("禁言时长");
        // The back button's listener gets this fragment.
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamMemberMuteClickListener(this));
        // The right-hand text button gets a separate listener, which also receives this fragment.
        mTopBar.addRightTextButton("完成",R.id.topbar_item_right_text1).setOnClickListener(new TeamMemberMuteConfirmClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        mList.setHasFixedSize(true);
        List<String> strings = new ArrayList<>();
        // The adapter receives a new ArrayList holding the labels, not the durationLabels array
        // itself.
        strings.addAll(Arrays.asList(durationLabels));
        // This preselection matches the first row, 10 minutes, until an item click changes it.
        selectedMinutes = durationMinutes[0];
        adapter = new TeamMemberMuteAdapter(strings);
        adapter.setOnItemClickListener(new MuteDurationItemClickListener(this));
        mList.setAdapter(adapter);
    }

    /**
     * These hold the picker's current selection. Both start at 0, so the first time it is shown
     * the picker selects day 0 and hour row 0.
     */
    int dayIndex = 0;
    int hourIndex = 0;

    /**
     * The hour column starts at 1, so setSelectOptions moves hourIndex down one row: hourIndex 5
     * selects row 4, which is labelled 5, while 0 and 1 both select row 0, which is labelled 1.
     */
    final void showDurationPicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new MuteTimeSelectListener(this))
                .setLineSpacingMultiplier(2.0F)
                .setBgColor(-1)
                .setTitleBgColor(-723724)
                .setSubmitColor(getResources().getColor(R.color.app_color))
                .setTitleColor(-14540254)
                .isDialog(true)
                .setTitleSize(18)
                .setCancelColor(-14540254)
                .setSubCalSize(16)
                .setContentTextSize(23)
                .setDividerColor(getResources().getColor(R.color.divider_color))
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(0xff999999)
                .setLabels("天", "时", "")
                .isCenterLabel(true)
                .setSelectOptions(dayIndex, hourIndex > 1 ? hourIndex - 1 : 0)
                .build();
        // The style is applied after build so the dialog exists, and before show so the first
        // display already uses it.
        applyPickerStyle(pvOptions);
        List<String> levelList1 = new ArrayList<>();
        // The day column has 366 entries, labelled 0 through 365.
        for (int i = 0; i < 366; i++) {
            levelList1.add(i + "");
        }
        List<String> levelList2 = new ArrayList<>();
        // The hour column has 23 entries, labelled 1 through 23, so zero hours is not offered.
        for (int i = 1; i < 24; i++) {
            levelList2.add(i + "");
        }
        List<List<String>> levelList = new ArrayList<>();
        // Every day row shares one hour list object, so each day shows the same 23 choices.
        for (int i = 0; i < levelList1.size(); i++) {
            levelList.add(levelList2);
        }
        pvOptions.setPicker(levelList1, levelList);
        pvOptions.show();
    }
    /**
     * Anchors the picker container and its dialog window to the bottom at full width, with a slide
     * animation and a light dim. Nothing changes if the picker has no dialog or the dialog has no
     * window.
     */
    private void applyPickerStyle(com.bigkoo.pickerview.view.BasePickerView pickerView) {
        final Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
