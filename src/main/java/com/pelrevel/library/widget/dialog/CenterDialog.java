/*
 * Styles the dialog window each time content is set: transparent background, gravity from
 * getGravity, width from getWindowWidth and height wrapping the content. Subclasses change
 * placement by overriding those two hooks, which setContentView reads, so overrides apply even
 * when content is set during construction. Dismissals reach a no-argument listener through a
 * DismissForwarder installed as the framework's dismiss listener.
 */
package com.pelrevel.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog shown in the middle of the screen at 80% of its width, with a plain dismiss callback.
 */
public class CenterDialog extends Dialog {

    /**
     * Kept for getWindowWidth, which needs display metrics while the dialog is being set up.
     */
    public Context context;
    private View contentView;
    OnDismissListener onDismissListener;

    public CenterDialog(Context context) {
        super(context);
        this.context = context;
        // Must come before any content is added, since the framework rejects window features
        // requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // super is needed because this class's setOnDismissListener only stores the plain
        // listener; the forwarder reads that field at dismissal, so the listener may be set at any
        // time before then.
        super.setOnDismissListener(new DismissForwarder(this));
    }

    public CenterDialog(Context context, int layoutId) {
        this(context);
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
        Window window = getWindow();
        if (window != null) {
            // Lets the content's own background and corners show instead of the default dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            WindowManager.LayoutParams params = window.getAttributes();
            // Width comes from the hook, e.g. 80% of a 1080px-wide screen is 864px.
            params.width = getWindowWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowWidth() {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * A different parameter type from Dialog.setOnDismissListener, so this overloads rather than
     * overrides it.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
