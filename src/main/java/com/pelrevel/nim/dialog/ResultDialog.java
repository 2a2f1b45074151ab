/*
 * Centered payment-outcome dialog whose three buttons are wired once in bindContentView, each to a
 * ResultButtonClickListener carrying its fixed action. setResult fills in the texts, shows or
 * hides retry and customer service, and stores the listener those button listeners read at tap
 * time. The back button is never hidden by this code.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Outcome of a payment: a title and message, and the ways on — try again, contact customer service
 * or go back. Each button reports its action; the listener decides whether to close.
 */
public class ResultDialog extends CenterDialogWrapper {

    TextView titleView;
    TextView contentView;
    TextView retryView;
    TextView customerView;
    ResultActionListener listener;

    public ResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_result;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        retryView = view.findViewById(R.id.tv_retry);
        customerView = view.findViewById(R.id.tv_customer);
        TextView back = view.findViewById(R.id.tv_back);
        retryView.setText("重试");
        customerView.setText("联系客服");
        back.setText("返回");
        retryView.setOnClickListener(new ResultButtonClickListener(this, ResultAction.RETRY));
        customerView.setOnClickListener(new ResultButtonClickListener(this, ResultAction.CUSTOMER));
        back.setOnClickListener(new ResultButtonClickListener(this, ResultAction.BACK));
    }

    @Override
    public void onCreated() {
        // Neither the back key nor an outside tap closes it. It closes when a button is tapped
        // with no listener set, or when code calls dismiss or dismissDialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * retry and customer say which of those buttons to offer.
     */
    public void setResult(String title, String message, boolean retry, boolean customer, ResultActionListener listener) {
        titleView.setText(title);
        contentView.setText(message);
        // For example, setResult(t, m, false, true, l) leaves customer service and back visible.
        retryView.setVisibility(retry ? View.VISIBLE : View.GONE);
        customerView.setVisibility(customer ? View.VISIBLE : View.GONE);
        // Replaces any earlier listener; null makes every button just dismiss.
        this.listener = listener;
    }

    /**
     * Gives a listener a way to close the dialog, since buttons do not dismiss it while a listener
     * is set.
     */
    public void dismissDialog() {
        dismiss();
    }

    public enum ResultAction {
        RETRY,
        CUSTOMER,
        BACK
    }

    public interface ResultActionListener {
        void onAction(ResultAction action);
    }
}
