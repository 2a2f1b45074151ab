package com.pelrevel.library.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * Full-width dialog at the bottom of the screen built from a layout, bound when the dialog is made.
 */
public abstract class BottomDialogWrapper extends CenterDialog {

    public BottomDialogWrapper(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        bindContentView(view);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public abstract int getLayoutId();

    public abstract void bindContentView(View view);
}
