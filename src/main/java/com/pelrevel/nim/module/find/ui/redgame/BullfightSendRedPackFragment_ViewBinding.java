/*
 * Connects the bullfight send screen's layout to its fragment. The constructor finds the
 * red-packet count input, the amount and hint labels and the send label, stores them in the
 * fragment's fields, and attaches click listeners to the back and send views. Each lookup throws
 * if its view is missing, so a layout without one of these ids fails as soon as it is bound.
 * unbind must follow the constructor and run only once; it clears the fields and listeners so the
 * fragment keeps no views after teardown.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the bullfight send form; back and send end in onViewClicked.
 */
public class BullfightSendRedPackFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the binding is already cleared.
     */
    private BullfightSendRedPackFragment target;

    /**
     * Kept only so unbind can detach the listener; the back view has no field in the fragment.
     */
    private View backView;
    private View sendView;

    @UiThread
    public BullfightSendRedPackFragment_ViewBinding(BullfightSendRedPackFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_num = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'et_red_num'", EditText.class);
        target.tv_send_money = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tv_send_money'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BullfightSendClickA(this, target));
        // tv_send is both a field and a click target, so it is looked up once and then cast. The
        // field and the listener therefore share one view.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        sendView = view;
        view.setOnClickListener(new BullfightSendClickB(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BullfightSendRedPackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_red_num = null;
        target.tv_send_money = null;
        target.tv_hint = null;
        target.tv_send = null;

        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
