package com.pelrevel.nim.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Notice with one button. The button (or submit()) closes the notice and runs its listener; an
 * empty title is hidden.
 */
public class ComplaintSubmitter extends CenterDialogWrapper {

    TextView titleView;
    TextView contentView;
    TextView sureView;
    View.OnClickListener sureListener;

    public ComplaintSubmitter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip_confirm;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        sureView = view.findViewById(R.id.tv_sure);
        sureView.setText("确定");
        sureView.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onCreated() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setup(String title, String message, View.OnClickListener listener) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(message);
        this.sureListener = listener;
    }

    public void setContentAndButtons(String title, String message, String buttonText) {
        setup(title, message, null);
        sureView.setText(buttonText);
    }

    public void submit() {
        dismiss();
        if (sureListener != null) {
            sureListener.onClick(sureView);
        }
    }
}
