/*
 * Binds P2PProfileDetailFragment to its layout. The constructor finds eight views for the
 * fragment's fields and eight click targets, giving each click target its own listener object
 * built with this binding and the fragment. The click-target views are kept in fields because
 * unbind needs them to remove the listeners after it has nulled the fragment's fields. unbind may
 * run only once, after the constructor.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

public class P2PProfileDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; its null value marks the bindings as cleared.
     */
    private P2PProfileDetailFragment target;

    /**
     * References held only for unbind; the fragment never sees them.
     */
    private View viewIvPortrait;
    private View viewRecordOnline;
    private View viewRecordLocal;
    private View viewRecordClear;
    private View viewBg;
    private View viewComplaints;
    private View viewAliasClear;
    private View viewBtnOperation;

    @UiThread
    public P2PProfileDetailFragment_ViewBinding(P2PProfileDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, with
        // the description naming the field.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        // The portrait is both a field and a click target, so it is found once, cast to ImageView
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onViewClicked'");
        target.mIvPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
        viewIvPortrait = view;
        view.setOnClickListener(new P2PProfileClickListener(this, target));
        // Name, account and the three switches are fields only and get no listener here; the
        // fragment wires the switches itself in initView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchTop'", UISwitchButton.class);
        target.mSwitchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'mSwitchNotice'", UISwitchButton.class);
        target.mSwitchBlack = Utils.findRequiredViewAsType(source, R.id.switch_black, "field 'mSwitchBlack'", UISwitchButton.class);
        // The six rows from here on are click targets only and are not stored in the fragment.
        viewRecordOnline = Utils.findRequiredView(source, R.id.layout_record_online, "method 'onViewClicked'");
        viewRecordOnline.setOnClickListener(new P2PProfileDetailClickListener(this, target));
        viewRecordLocal = Utils.findRequiredView(source, R.id.layout_record_local, "method 'onViewClicked'");
        viewRecordLocal.setOnClickListener(new P2PProfileDetailSecondClickListener(this, target));
        viewRecordClear = Utils.findRequiredView(source, R.id.layout_record_clear, "method 'onViewClicked'");
        viewRecordClear.setOnClickListener(new P2PProfileFirstClickListener(this, target));
        viewBg = Utils.findRequiredView(source, R.id.layout_bg, "method 'onViewClicked'");
        viewBg.setOnClickListener(new P2PProfileSecondClickListener(this, target));
        viewComplaints = Utils.findRequiredView(source, R.id.layout_complaints, "method 'onViewClicked'");
        viewComplaints.setOnClickListener(new P2PProfileThirdClickListener(this, target));
        viewAliasClear = Utils.findRequiredView(source, R.id.layout_alias_clear, "method 'onViewClicked'");
        viewAliasClear.setOnClickListener(new P2PProfileFourthClickListener(this, target));
        // The operation button, like the portrait, is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
        target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
        viewBtnOperation = view;
        view.setOnClickListener(new P2PProfileFifthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        P2PProfileDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes a second unbind throw at the check above.
        this.target = null;

        // With these fields null, refreshUserInfo and refreshFriendState return early instead of
        // touching views that are gone.
        target.mTopBar = null;
        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvAccount = null;
        target.mSwitchTop = null;
        target.mSwitchNotice = null;
        target.mSwitchBlack = null;
        target.mBtnOperation = null;
        // Listeners are removed so the views stop holding the listener objects, which were built
        // with the fragment.
        viewIvPortrait.setOnClickListener(null);
        viewIvPortrait = null;
        viewRecordOnline.setOnClickListener(null);
        viewRecordOnline = null;
        viewRecordLocal.setOnClickListener(null);
        viewRecordLocal = null;
        viewRecordClear.setOnClickListener(null);
        viewRecordClear = null;
        viewBg.setOnClickListener(null);
        viewBg = null;
        viewComplaints.setOnClickListener(null);
        viewComplaints = null;
        viewAliasClear.setOnClickListener(null);
        viewAliasClear = null;
        viewBtnOperation.setOnClickListener(null);
        viewBtnOperation = null;
    }
}
