/*
 * Looks up the several-mine form's amount, title, mine count text, both grids and the send button
 * in the given view and writes them into the fragment. The send button's listener is built with
 * this binding and the fragment. unbind nulls all six fields and detaches the listener, and it can
 * run only once.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the several-mine send form; send ends in onViewClicked.
 */
public class RedGameSendDoreFragment_ViewBinding implements Unbinder {
    private RedGameSendDoreFragment target;

    private View sendView;

    @UiThread
    public RedGameSendDoreFragment_ViewBinding(RedGameSendDoreFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_money = Utils.findRequiredViewAsType(source, R.id.et_red_money, "field 'et_red_money'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.tv_ray_count = Utils.findRequiredViewAsType(source, R.id.tv_ray_count, "field 'tv_ray_count'", TextView.class);
        target.rv_pack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rv_pack'", RecyclerView.class);
        target.rv_ray = Utils.findRequiredViewAsType(source, R.id.rv_ray, "field 'rv_ray'", RecyclerView.class);
        // The send button is both a field and the click target, so one lookup covers both.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DoreClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedGameSendDoreFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_red_money = null;
        target.et_title = null;
        target.tv_ray_count = null;
        target.rv_pack = null;
        target.rv_ray = null;
        target.tv_send = null;

        // Detaching the listener stops taps from reaching a fragment whose view fields were just
        // nulled.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
