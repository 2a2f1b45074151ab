/*
 * Links the mine-clearance send form's views into the fragment's fields and sets click listeners
 * on back and send. ButterKnife's findRequiredView throws if an id is missing from the layout.
 * unbind clears every field and listener and may run only once.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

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
 * Binds the mine-clearance send form; back and send end in onViewClicked.
 */
public class TeamRedGameSendChanLeiFragment_ViewBinding implements Unbinder {
    private TeamRedGameSendChanLeiFragment target;

    /**
     * Held only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewSend;

    @UiThread
    public TeamRedGameSendChanLeiFragment_ViewBinding(TeamRedGameSendChanLeiFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_num = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'et_red_num'", EditText.class);
        target.et_ray = Utils.findRequiredViewAsType(source, R.id.et_ray, "field 'et_ray'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        // Bound as a plain field; it has no listener.
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.rv_pack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rv_pack'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ChanLeiFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        // castView reuses the looked-up view, so tv_send is both a field and a click target.
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new ChanLeiSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedGameSendChanLeiFragment target = this.target;
        // Fails fast on a second unbind, before anything changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so the fragment holds no views once its layout is destroyed.
        target.et_red_num = null;
        target.et_ray = null;
        target.et_title = null;
        target.tv_hint = null;
        target.rv_pack = null;
        target.tv_send = null;

        // The listeners were created with this binding and the fragment, so detaching them cuts
        // those links from the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
