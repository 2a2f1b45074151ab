/*
 * Links the bullfight send form's views into the fragment's fields and puts a click listener on
 * back, rule and send. Each view is looked up in the inflated layout; ButterKnife's
 * findRequiredView throws if an id is missing. unbind undoes every link and may run only once.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the bullfight send form; back, rule and send end in onViewClicked.
 */
public class TeamBullfightSendRedPackFragment_ViewBinding implements Unbinder {
    private TeamBullfightSendRedPackFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewRule;
    private View viewSend;

    @UiThread
    public TeamBullfightSendRedPackFragment_ViewBinding(TeamBullfightSendRedPackFragment target, View source) {
        this.target = target;

        View view;
        target.et_red_num = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'et_red_num'", EditText.class);
        target.et_pack_num = Utils.findRequiredViewAsType(source, R.id.et_pack_num, "field 'et_pack_num'", EditText.class);
        // Bound as a field only; it gets no click listener.
        target.tv_send_money = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tv_send_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new BullfightSendFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onViewClicked'");
        // castView reuses the view just found, so tv_rule is both a field and a click target
        // without a second lookup.
        target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
        viewRule = view;
        view.setOnClickListener(new BullfightSendSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new BullfightSendThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamBullfightSendRedPackFragment target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared so the fragment keeps no views after its layout is gone.
        target.et_red_num = null;
        target.et_pack_num = null;
        target.tv_send_money = null;
        target.tv_rule = null;
        target.tv_send = null;

        // The listeners were built with this binding and the fragment, so removing them cuts the
        // views' links back to both.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
