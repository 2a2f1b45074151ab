/*
 * Centered confirmation dialog laid out from dialog_serious_warn, with a title, a message, and
 * cancel and confirm buttons. bindContentView looks up the four text views and wires both buttons.
 * Every text setter writes into those fields, so calling one before binding throws
 * NullPointerException. Cancel only closes; confirm closes and then calls the stored
 * ConfirmListener if there is one.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

public class SeriousWarnDialog extends CenterDialogWrapper {

    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private TextView sureButton;
    /**
     * Run on confirm only, after dismiss; it stays null until setOnDismissListener is called.
     */
    ConfirmListener listener;

    public SeriousWarnDialog(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_serious_warn;
    }

    /**
     * Builds the message from a fixed template that wraps the contact name in quotes; a null name
     * appears as the text "null".
     */
    public void showDeleteConfirm(String title, String name,  String cancelText, String sureText) {
        titleView.setText(title);
        contentView.setText("将联系人\""+name+"\"删除，将同时删除与该联系人的聊天记录");
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
    }
    @Override
    public void bindContentView(View contentView) {
        // The parameter shadows the contentView field, so the field is assigned through
        // this.contentView while the other lookups use the inflated root.
        titleView=contentView.findViewById(R.id.tv_title);
        this.contentView=contentView.findViewById(R.id.tv_content);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        sureButton = contentView.findViewById(R.id.btn_sure);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
        contentView.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Dismiss runs before the listener, so the listener sees the dialog already closed.
            dismiss();
            if (listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setTexts(String title, String message, String cancel, String sure){
        titleView.setText(title);
        contentView.setText(message);
        cancelButton.setText(cancel);
        sureButton.setText(sure);
    }

    /**
     * Hides the title, and later calls to setTexts do not make it visible again, because they set
     * only its text.
     */
    public void setContentAndButtons(String message, String cancel, String sure) {
        titleView.setVisibility(View.GONE);
        contentView.setText(message);
        cancelButton.setText(cancel);
        sureButton.setText(sure);
    }
    public void setTextsWithColor(String title, String message, String cancel, String sure, String color){
        titleView.setText(title);
        contentView.setText(message);
        cancelButton.setText(cancel);
        sureButton.setText(sure);
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; the texts above are already set by then.
        sureButton.setTextColor(Color.parseColor(color));
    }
    /**
     * Despite its name, this stores the listener for the confirm button, not a dismissal callback.
     */
    public void setOnDismissListener(ConfirmListener listener){
        this.listener = listener;
    }
    public interface ConfirmListener {
        void onConfirm();
    }
}
