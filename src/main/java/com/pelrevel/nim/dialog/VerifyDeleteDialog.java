package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Center dialog that asks the user to confirm a delete, with a title and body set by the caller.
 * The cancel and sure buttons get ActionCancelClickListener and ActionDismissClickListener, which
 * receive this dialog and can reach its package-private listener.
 */
public class VerifyDeleteDialog extends CenterDialogWrapper {

    ConfirmCallback listener;
    private TextView titleView;
    private TextView contentView;

    public VerifyDeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verify_delete;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new ActionCancelClickListener(this));
        view.findViewById(R.id.btn_sure).setOnClickListener(new ActionDismissClickListener(this));
    }

    /**
     * Call after bindContentView; before it, both text views are still null.
     */
    public void setTitleAndContent(String title, String content) {
        titleView.setText(title);
        contentView.setText(content);
    }

    /**
     * Stores the ConfirmCallback only; no Android dismiss listener is set here.
     */
    public void setOnDismissListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    public interface ConfirmCallback {

        void onConfirm();
    }
}
