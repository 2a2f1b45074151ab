/*
 * Wrap-content popup that offers one copy action for a given TextView. The constructor stores the
 * context and target before it builds the content view, because CopyClickListener reads both from
 * the popup when clicked. On every close, whether through copy or an outside touch, dismiss first
 * resets the target's background color and then closes the window.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.FragmentHost;
import com.pelrevel.library.widget.BasePopupWindow;
import com.pelrevel.nim.kqlt1.R;

public class CopyPopup extends BasePopupWindow {
    Context context;

    private FragmentHost callback;

    /**
     * Package-visible so CopyClickListener can read it. It may be null, in which case copy places
     * an empty string and dismiss skips the reset.
     */
    TextView targetView;

    public CopyPopup(Context context, FragmentHost callback, TextView targetView) {
        this.context = context;
        this.callback = callback;
        this.targetView = targetView;
        setContentView(createContentView(context));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= 21) {
            setAnimationStyle(0);
        }
    }

    @Override
    public void dismiss() {
        if (targetView != null) {
            // Color 0 is fully transparent ARGB, so any background color set on the target is
            // cleared.
            targetView.setBackgroundColor(0);
        }
        super.dismiss();
    }

    private View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_copy_item, null);
        TextView copyTv = view.findViewById(R.id.copy_tv);
        copyTv.setOnClickListener(new CopyClickListener(this));
        return view;
    }
}
