/*
 * Binds the name, info text and rule image to the fragment's fields, and gives the back view a
 * listener that leads to onViewClicked. unbind nulls those fields, removes that listener and fails
 * on a second call.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the game's name, its details and rule picture, and the back button.
 */
public class TeamRedPackGameMineClearanceFragment_ViewBinding implements Unbinder {
    private TeamRedPackGameMineClearanceFragment target;

    private View backView;

    @UiThread
    public TeamRedPackGameMineClearanceFragment_ViewBinding(TeamRedPackGameMineClearanceFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.iv_rule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'iv_rule'", ImageView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new MineClearanceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackGameMineClearanceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_info = null;
        target.iv_rule = null;

        // The listener was given this binding and the fragment, so removing it drops the view's
        // path to both.
        backView.setOnClickListener(null);
        backView = null;
    }
}
