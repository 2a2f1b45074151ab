/*
 * Bottom-sheet date wheel limited to years from 2019 to the current year, which reports the chosen
 * date to a DateConfirmListener. DateSelectedListener copies each wheel change into selectedDate
 * and selectedTime. DatePickSureListener hands those two values to the listener on confirm,
 * together with the selection index given to the constructor. Until the wheel reports a change,
 * selectedDate is null and selectedTime is 0.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.wheelPicker.WheelDatePicker;

import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间滚轮对话框
 */

public class DatePickDialog extends BottomDialogWrapper {
    private TextView tvCancel;
    private TextView tvSure;
    private WheelDatePicker wheelPicker;
    DateConfirmListener listener;
    String selectedDate;
    long selectedTime;
    /**
     * Passed back unchanged as onConfirm's index argument, so a caller that opens several pickers
     * can tell them apart. The constructor always replaces the -1 default.
     */
    int initialSelection = -1;



    /**
     * 初始化
     *
     * @param context               the context.
     * @param selection the initial selection.
     */
    public DatePickDialog(Context context,int selection) {
        super(context);
        initialSelection = selection;
    }

    /**
     * set the listener.
     *
     * @param listener the listener.
     */
    public void setOnDismissListener(DateConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_pick;
    }

    @Override
    public void bindContentView(View view) {
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        wheelPicker = (WheelDatePicker) view.findViewById(R.id.wheel_picker);
        wheelPicker.setVisibleItemCount(3);
        wheelPicker.setCyclic(false);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        tvCancel.setOnClickListener(new DismissClickListener2(this));
        tvSure.setOnClickListener(new DatePickSureListener(this));
        wheelPicker.setYearFrame(2019,DateUtils.currentYear());
        wheelPicker.setOnDateSelectedListener(new DateSelectedListener(this));
    }

    /**
     * 格式日期
     *
     * @param date the date.
     * @return the formatted date.
     */
    String formatDate(Date date) {
        // A new formatter is built on each call and uses the default locale and time zone. For
        // example, 5 March 2021 becomes 2021/03/05.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(date);
    }

    /**
     * 日期滚轮确定回调
     */
    public interface DateConfirmListener {
        void onConfirm(String selectedDate,int index,long time);
    }
}
