/*
 * A clickable text span that reports a position fixed at construction to an
 * OnStatusChangeListener, and draws its text in color_8290AF with no underline and no shadow.
 */
package com.pelrevel.nim.module.find.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelrevel.nim.App;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.OnStatusChangeListener;

/**
 * 可点击的文字样式，点击时把位置回调给监听器
 */
public class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {
    private final OnStatusChangeListener listener;
    private int position;

    public ListenerClickableSpan(OnStatusChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        listener.onStatusChanged(position);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call first applies the default link color and underline, and the lines below
        // then override them.
        super.updateDrawState(ds);
        ds.setColor(App.getInstance().getApplicationContext()
                .getResources().getColor(R.color.color_8290AF));
        ds.setUnderlineText(false);  //去下划线
        ds.clearShadowLayer();
    }

}
