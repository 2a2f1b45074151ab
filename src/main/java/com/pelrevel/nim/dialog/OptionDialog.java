package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Bottom choice between two options and cancel; a choice closes the dialog and is reported.
 */
public class OptionDialog extends BottomDialogWrapper {

    TextView firstView;
    TextView secondView;
    OnOptionListener listener;

    public OptionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option;
    }

    @Override
    public void bindContentView(View view) {
        firstView = view.findViewById(R.id.tv_first);
        secondView = view.findViewById(R.id.tv_second);
        firstView.setOnClickListener(new OptionClickListener(this, true));
        secondView.setOnClickListener(new OptionClickListener(this, false));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setOptions(String first, String second, OnOptionListener listener) {
        firstView.setText(first);
        secondView.setText(second);
        this.listener = listener;
    }

    public interface OnOptionListener {
        void onFirstOption();

        void onSecondOption();
    }
}
