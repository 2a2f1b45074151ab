/*
 * Finds the recharge tab's five field views and attaches one numbered click listener to each of
 * six views, each built from this binding and the fragment. tv_retry is both a field and
 * clickable, so it is looked up once, cast to TextView for the field, and given a listener. Every
 * clickable view is kept in its own field so that unbind can remove its listener. unbind nulls the
 * fields, detaches the six listeners and throws when run a second time.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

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
 * Binds the recharge tab's fields; its six clickable views all end in onViewClicked.
 */
public class RechargeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the next unbind throws.
     */
    private RechargeFragment target;

    /**
     * These references exist only so that unbind can detach the listeners set in the constructor.
     */
    private View viewClearAmount;
    private View viewRetry;
    private View viewExplain;
    private View viewWarmTip;
    private View viewCustomer;
    private View viewRecharge;

    @UiThread
    public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
        this.target = target;

        View view;
        target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
        target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
        target.mRvAmount = Utils.findRequiredViewAsType(source, R.id.rv_amount, "field 'mRvAmount'", RecyclerView.class);
        target.mRvPassage = Utils.findRequiredViewAsType(source, R.id.rv_passage, "field 'mRvPassage'", RecyclerView.class);
        // The looked-up view is reused both for the mTvRetry field and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        // Butter Knife's castView fails if the view with id tv_retry is not a TextView.
        target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        viewRetry = view;
        // The listener numbers do not follow the order of lookup: retry gets 2 and the clear icon
        // gets 1, with 3 to 6 following the remaining views in order.
        view.setOnClickListener(new RechargeViewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clear_amount, "method 'onViewClicked'");
        viewClearAmount = view;
        view.setOnClickListener(new RechargeViewClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onViewClicked'");
        viewExplain = view;
        view.setOnClickListener(new RechargeViewClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_warm_tip, "method 'onViewClicked'");
        viewWarmTip = view;
        view.setOnClickListener(new RechargeViewClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onViewClicked'");
        viewCustomer = view;
        view.setOnClickListener(new RechargeViewClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
        viewRecharge = view;
        view.setOnClickListener(new RechargeViewClickListener6(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeFragment target = this.target;
        // A second unbind throws here before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAmount = null;
        target.mTvMin = null;
        target.mRvAmount = null;
        target.mRvPassage = null;
        target.mTvRetry = null;

        // Removing each listener stops the views from keeping references to this binding and the
        // fragment after unbind.
        viewClearAmount.setOnClickListener(null);
        viewClearAmount = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewExplain.setOnClickListener(null);
        viewExplain = null;
        viewWarmTip.setOnClickListener(null);
        viewWarmTip = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
    }
}
