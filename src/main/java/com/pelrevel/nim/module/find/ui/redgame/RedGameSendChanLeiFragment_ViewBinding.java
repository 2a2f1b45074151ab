/*
 * Looks up the single-mine form's inputs, hint, grid and send button in the given view and writes
 * them into the fragment. The send button is both a field and the click target: its listener is
 * built with this binding and the fragment. unbind nulls the fields, detaches the listener and can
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
 * Binds the single-mine send form; send ends in onViewClicked.
 */
public class RedGameSendChanLeiFragment_ViewBinding implements Unbinder {
    private RedGameSendChanLeiFragment target;

    private View sendView;

    @UiThread
    public RedGameSendChanLeiFragment_ViewBinding(RedGameSendChanLeiFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_num = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'et_red_num'", EditText.class);
        target.et_ray = Utils.findRequiredViewAsType(source, R.id.et_ray, "field 'et_ray'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.rv_pack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rv_pack'", RecyclerView.class);
        // One lookup serves both the field and the click binding, so a missing send button fails
        // on both counts.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        // castView checks the found view is a TextView before it is stored in the field.
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        sendView = view;
        view.setOnClickListener(new ChanLeiClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedGameSendChanLeiFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_red_num = null;
        target.et_ray = null;
        target.et_title = null;
        target.tv_hint = null;
        target.rv_pack = null;
        target.tv_send = null;

        // The listener is removed as well as the fields, so a late tap cannot reach the fragment
        // after unbind.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
