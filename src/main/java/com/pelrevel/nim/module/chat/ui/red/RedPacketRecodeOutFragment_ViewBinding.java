/*
 * Connects a RedPacketRecodeOutFragment to the views under source. The constructor fills the
 * fragment's view fields and gives each clickable view its own listener object, keeping the view
 * so unbind can detach it later. The fragment may read its fields only after the constructor
 * returns. unbind may run once; after it the fragment's bound fields are null.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the record screen's head and list; back, the two tabs and retry end in onViewClicked.
 */
public class RedPacketRecodeOutFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the binding as already cleared.
     */
    private RedPacketRecodeOutFragment target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewTabOut;
    private View viewTabIn;
    private View viewRetry;

    @UiThread
    public RedPacketRecodeOutFragment_ViewBinding(RedPacketRecodeOutFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if the id is missing or the view has the
        // wrong type, so these fields are non-null once the constructor returns.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new RedPacketRecodeOutClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_out, "method 'onViewClicked'");
        viewTabOut = view;
        view.setOnClickListener(new RedPacketRecodeOutClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab_in, "method 'onViewClicked'");
        viewTabIn = view;
        view.setOnClickListener(new RedPacketRecodeOutClickThree(this, target));
        // One lookup serves both the mTvRetry field and the retry click; castView checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        viewRetry = view;
        view.setOnClickListener(new RedPacketRecodeOutClickFour(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketRecodeOutFragment target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvMoney = null;
        target.mTvNum = null;
        target.mList = null;
        target.mTvRetry = null;

        // Removing the listeners means the views no longer reference this binding or the fragment
        // through them.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTabOut.setOnClickListener(null);
        viewTabOut = null;
        viewTabIn.setOnClickListener(null);
        viewTabIn = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
