/*
 * super(target, source) binds the base chat views before this class adds the title and two click
 * targets. unbind clears this level first and then calls super.unbind, the reverse order.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds P2PChatFragment's title and routes back and more to onViewClicked, on top of the views
 * BaseChatFragment_ViewBinding binds.
 */
public class P2PChatFragment_ViewBinding extends BaseChatFragment_ViewBinding {
    /**
     * Separate from the base binding's own target reference; nulled first in unbind so a second
     * call throws.
     */
    private P2PChatFragment target;

    private View backView;
    private View moreView;

    @UiThread
    public P2PChatFragment_ViewBinding(P2PChatFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Back and more each get their own listener instance, kept in backView and moreView so
        // unbind can remove them.
        backView.setOnClickListener(new P2PChatClickListener(this, target));
        moreView = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView.setOnClickListener(new P2PChatClickListener(this, target));
    }

    @Override
    public void unbind() {
        P2PChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;

        super.unbind();
    }
}
