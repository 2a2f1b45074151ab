/*
 * Centered yes/no dialog whose message and button captions are set through setup or its wrappers
 * setData, showConfirm and setMessageAndListener. bindContentView must run before any of these,
 * because setup writes to the bound views. The sure button is wired once to
 * ConfirmSureClickListener, which calls confirm; confirm reads sureListener and sureAction at tap
 * time, so changing either takes effect without rewiring. The cancel button is rewired on every
 * setup call.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Yes/no question. Either button closes the dialog before its listener runs; the sure action can
 * also be a plain Runnable.
 */
public class ConfirmDialog2 extends CenterDialogWrapper {

    TextView contentView;
    TextView cancelView;
    TextView sureView;
    /**
     * Both run on confirm, the View listener first and then the Runnable; either may be null. No
     * setup overload touches sureAction, so once set it keeps running on later confirms.
     */
    View.OnClickListener sureListener;
    Runnable sureAction;

    public ConfirmDialog2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm2;
    }

    @Override
    public void bindContentView(View view) {
        contentView = view.findViewById(R.id.tv_content);
        cancelView = view.findViewById(R.id.tv_cancel);
        sureView = view.findViewById(R.id.tv_sure);
        // Attached here once rather than in setup, because confirm reads the current fields when
        // the button is tapped.
        sureView.setOnClickListener(new ConfirmSureClickListener(this));
        // Defaults make the dialog usable without a setup call; with null listeners both buttons
        // only dismiss.
        setup("", "取消", "确定", null, null);
    }

    /**
     * The message with "取消" and "确定".
     */
    public void setup(String message, View.OnClickListener sureListener) {
        setup(message, "取消", "确定", sureListener, null);
    }

    public void setup(String message, String cancelText, String sureText,
                      View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        contentView.setText(message);
        cancelView.setText(cancelText);
        sureView.setText(sureText);
        this.sureListener = sureListener;
        // A new wrapper replaces the previous cancel listener on each call; a null cancelListener
        // means cancel only dismisses.
        cancelView.setOnClickListener(new DismissThenClickListener(this, cancelListener));
    }

    public void setData(String message, String cancelText, String sureText,
                        View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        setup(message, cancelText, sureText, sureListener, cancelListener);
    }

    public void showConfirm(String message, View.OnClickListener sureListener) {
        setup(message, sureListener);
    }

    public void setMessageAndListener(String message, Runnable sureAction) {
        // Passing null clears any earlier View listener, so only the Runnable runs on confirm.
        setup(message, null);
        this.sureAction = sureAction;
    }

    /**
     * Does what the sure button does: closes the dialog and runs the sure action.
     */
    public void confirm() {
        // The dismissal happens even when both callbacks are null.
        dismiss();
        if (sureListener != null) {
            // sureView is passed as the clicked view even when confirm is called from code rather
            // than by a tap.
            sureListener.onClick(sureView);
        }
        if (sureAction != null) {
            sureAction.run();
        }
    }
}
