package com.pelrevel.nim.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Bottom sheet with two picture sources, "拍照" and "从相册选择", and a cancel row. A row closes the
 * sheet before its listener runs.
 */
public class ActionSheetDialog extends BottomDialogWrapper {

    TextView titleView;
    TextView firstView;
    TextView secondView;

    public ActionSheetDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_action_sheet;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        firstView = view.findViewById(R.id.tv_first);
        secondView = view.findViewById(R.id.tv_second);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        firstView.setText("拍照");
        secondView.setText("从相册选择");
        cancel.setText("取消");
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setOnClickListeners(View.OnClickListener first, View.OnClickListener second) {
        firstView.setOnClickListener(new DismissThenClickListener(this, first));
        secondView.setOnClickListener(new DismissThenClickListener(this, second));
    }
}
