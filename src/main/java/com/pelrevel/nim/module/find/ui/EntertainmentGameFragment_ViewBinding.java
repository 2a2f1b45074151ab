/*
 * Wires an EntertainmentGameFragment to its inflated layout and takes that wiring down again. The
 * constructor looks up twelve required views by id and stores them directly in the fragment's
 * fields. It then finds five clickable views and gives each one its own listener object, built
 * from this binding and the fragment, keeping those views so unbind can reach them later. unbind
 * may run only once after construction: it nulls the target and throws on any further call.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the game page's views and sends the clicks of retry, refresh, bet, reset and the draw
 * history to onViewClicked.
 */
public class EntertainmentGameFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings are
     * already gone.
     */
    private EntertainmentGameFragment target;

    /**
     * Kept only so that unbind can remove each view's listener and then drop the reference.
     */
    private View retryView;
    private View refreshView;
    private View betView;
    private View resetView;
    private View historyView;

    @UiThread
    public EntertainmentGameFragment_ViewBinding(EntertainmentGameFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.tv_issue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tv_issue'", TextView.class);
        target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
        target.tv_last_issue = Utils.findRequiredViewAsType(source, R.id.tv_last_issue, "field 'tv_last_issue'", TextView.class);
        target.tv_last_result = Utils.findRequiredViewAsType(source, R.id.tv_last_result, "field 'tv_last_result'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_game_des = Utils.findRequiredViewAsType(source, R.id.tv_game_des, "field 'tv_game_des'", TextView.class);
        target.rv_rate = Utils.findRequiredViewAsType(source, R.id.rv_rate, "field 'rv_rate'", RecyclerView.class);
        target.rv_money = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_money'", RecyclerView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        // One local is reused for all five clickable views, and each view gets a separate listener
        // instance built from this binding and the target.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        retryView = view;
        view.setOnClickListener(new EntertainmentRetryClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new EntertainmentRefreshClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bet, "method 'onViewClicked'");
        betView = view;
        view.setOnClickListener(new EntertainmentGameViewClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new EntertainmentGameSecondClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
        historyView = view;
        view.setOnClickListener(new EntertainmentGameThirdClickHandler(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is set
        // to null just below.
        EntertainmentGameFragment target = this.target;
        // A second call, or any call after the bindings were cleared, fails here before any null
        // view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.tv_issue = null;
        target.tv_countdown = null;
        target.tv_last_issue = null;
        target.tv_last_result = null;
        target.tv_balance = null;
        target.tv_game_des = null;
        target.rv_rate = null;
        target.rv_money = null;
        target.et_money = null;
        target.mLayoutLoading = null;
        target.mLayoutError = null;
        // The listeners hold the fragment, so they are detached from each view before the view
        // reference is dropped.
        retryView.setOnClickListener(null);
        retryView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        betView.setOnClickListener(null);
        betView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        historyView.setOnClickListener(null);
        historyView = null;
    }
}
