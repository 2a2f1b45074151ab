/*
 * Connects the game hall layout to its fragment. The constructor stores the app bar, toolbar and
 * title views in the fragment's fields, which the fragment's initView then reads. It also wires
 * the back view to the fragment's onViewClicked. unbind undoes this once, nulling the three fields
 * and removing the listener.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the game hall's folding header, its title bar and title, and sends the back button's
 * clicks to onViewClicked.
 */
public class GameHallListNewFragment_ViewBinding implements Unbinder {
    private GameHallListNewFragment target;

    private View backView;

    @UiThread
    public GameHallListNewFragment_ViewBinding(final GameHallListNewFragment target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing listener drops a click that comes while an earlier click is
        // still being dispatched, so a quick double tap on back reaches onViewClicked, and thus
        // pop, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHallListNewFragment target = this.target;
        // Throwing here makes a second unbind fail at once instead of touching the fields of a
        // fragment already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.rl_toolbar = null;
        target.tv_title = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
