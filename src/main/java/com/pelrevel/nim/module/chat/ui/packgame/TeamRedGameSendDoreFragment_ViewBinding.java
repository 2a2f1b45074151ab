/*
 * Links the gun-control send form's views into the fragment's fields and sets click listeners on
 * back and send. ButterKnife's findRequiredView throws if an id is missing from the layout. unbind
 * clears all of it and may run only once.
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
 * Binds the gun-control send form; back and send end in onViewClicked.
 */
public class TeamRedGameSendDoreFragment_ViewBinding implements Unbinder {
    private TeamRedGameSendDoreFragment target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewSend;

    @UiThread
    public TeamRedGameSendDoreFragment_ViewBinding(TeamRedGameSendDoreFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_money = Utils.findRequiredViewAsType(source, R.id.et_red_money, "field 'et_red_money'", EditText.class);
        // Bound as a plain field with no listener, as are both grids.
        target.tv_ray_count = Utils.findRequiredViewAsType(source, R.id.tv_ray_count, "field 'tv_ray_count'", TextView.class);
        target.rv_pack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rv_pack'", RecyclerView.class);
        target.rv_ray = Utils.findRequiredViewAsType(source, R.id.rv_ray, "field 'rv_ray'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DoreFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new DoreSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedGameSendDoreFragment target = this.target;
        // A second unbind throws here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Set to null so the fragment keeps no views after its layout is gone.
        target.et_red_money = null;
        target.tv_ray_count = null;
        target.rv_pack = null;
        target.rv_ray = null;
        target.tv_send = null;

        // The listeners were built with this binding and the fragment, so removing them drops the
        // views' links to both.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
