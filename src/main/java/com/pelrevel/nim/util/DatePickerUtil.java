/*
 * Shows a year-month-day picker dialog from the bigkoo pickerview library, preset to a given date,
 * and hands the chosen date to the caller's listener. The start date comes from a yyyy-MM-dd
 * string or falls back to today. The picker is then built, its dialog container set to full width
 * at the bottom of the screen, and shown.
 */
package com.pelrevel.nim.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.util.StringUtils;

import com.pelrevel.nim.kqlt1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取日历时间
 */

public class DatePickerUtil {
    public static void showDatePicker(Activity context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener, String defaultDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // A null or empty defaultDate starts the picker at today; a string that does not parse as
        // yyyy-MM-dd also falls back to today.
        if (StringUtils.isEmpty(defaultDate)) {
            date = new Date();
        } else {
            try {
                date = dateFormat.parse(defaultDate);
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }
        }
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The six flags show the year, month and day wheels and hide hour, minute and second;
        // isDialog(true) makes the picker live in a Dialog, which getDialog below relies on.
        com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .isDialog(true)
                .setDate(calendar)
                .setLineSpacingMultiplier(2.0f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xfff4f4f4)
                .setSubmitColor(context.getResources().getColor(R.color.app_color))
                .setCancelColor(0xff222222)
                .setSubCalSize(16)
                .setContentTextSize(23)
                .setDividerColor(context.getResources().getColor(R.color.divider_color))
                .setTextColorCenter(0xff000000)
                .setTextColorOut(0xff999999)
                .build();
        // When getDialog returns null, the picker is shown without the bottom layout and window
        // settings.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The container fills the width, wraps its height and sits at the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // A dim amount of 0.1 darkens the screen behind the picker only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvTime.show();
    }
}
