/*
 * Connects a SendGroupRedPacketFragment to the views under source. It fills the form's input,
 * layout and menu fields and puts a click listener on the back, more, menu, switch and send views.
 * Each clickable view is kept so unbind can remove its listener. The constructor must run before
 * initView reads these fields. unbind nulls every field it set and throws if it is called a second
 * time.
 */
package com.pelrevel.nim.module.chat.ui.red;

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
 * Binds the red packet form; back, menu, switch and send all end in onViewClicked.
 */
public class SendGroupRedPacketFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are cleared.
     */
    private SendGroupRedPacketFragment target;

    /**
     * The five clickable views, kept only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewMore;
    private View viewMenu;
    private View viewSwitch;
    private View viewSend;

    @UiThread
    public SendGroupRedPacketFragment_ViewBinding(SendGroupRedPacketFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from the layout, and the typed lookups
        // also throw if the view has the wrong class.
        target.mEtAllAmount = Utils.findRequiredViewAsType(source, R.id.et_all_amount, "field 'mEtAllAmount'", EditText.class);
        target.mEtSingleAmount = Utils.findRequiredViewAsType(source, R.id.et_single_amount, "field 'mEtSingleAmount'", EditText.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        target.mEtPeakMessage = Utils.findRequiredViewAsType(source, R.id.et_peak_message, "field 'mEtPeakMessage'", EditText.class);
        target.mTvAmountForShow = Utils.findRequiredViewAsType(source, R.id.tv_amount_for_show, "field 'mTvAmountForShow'", TextView.class);
        // The two mode layouts are bound as plain Views because only their visibility is changed.
        target.mLayoutAll = Utils.findRequiredView(source, R.id.layout_all, "field 'mLayoutAll'");
        target.mLayoutSingle = Utils.findRequiredView(source, R.id.layout_single, "field 'mLayoutSingle'");
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // All five clicks use the same listener class; each view gets its own instance built with
        // this binding and the fragment.
        view.setOnClickListener(new SendGroupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewMore = view;
        view.setOnClickListener(new SendGroupClickListener(this, target));
        // The menu layout is both a field (its visibility drives showMenu) and a click target.
        view = Utils.findRequiredView(source, R.id.layout_menu, "field 'mLayoutMenu' and method 'onViewClicked'");
        target.mLayoutMenu = view;
        viewMenu = view;
        view.setOnClickListener(new SendGroupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onViewClicked'");
        // One lookup serves both the field and the click; castView checks that the view is a
        // TextView.
        target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
        viewSwitch = view;
        view.setOnClickListener(new SendGroupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new SendGroupClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SendGroupRedPacketFragment target = this.target;
        // Throws on a second unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, including mLayoutMenu, mTvSwitch and mTvSend,
        // which were bound together with their clicks.
        target.mEtAllAmount = null;
        target.mEtSingleAmount = null;
        target.mEtNum = null;
        target.mEtPeakMessage = null;
        target.mTvAmountForShow = null;
        target.mLayoutAll = null;
        target.mLayoutSingle = null;
        target.mRvMenu = null;
        target.mLayoutMenu = null;
        target.mTvSwitch = null;
        target.mTvSend = null;

        // Clearing the listeners drops the views' references to this binding and the fragment.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
