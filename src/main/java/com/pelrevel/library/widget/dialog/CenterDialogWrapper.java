package com.pelrevel.library.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Centre dialog built from a layout: the view is inflated and bound when the dialog is made, so
 * subclasses can fill it in before show().
 */
public abstract class CenterDialogWrapper extends CenterDialog {

    public CenterDialogWrapper(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        bindContentView(view);
        onCreated();
    }

    public abstract int getLayoutId();

    public abstract void bindContentView(View view);

    /**
     * Runs once after the view is bound; subclasses set cancel behaviour here.
     */
    public void onCreated() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
