/*
 * Connects a UserProfileFragment to its layout: the constructor finds each required view by id,
 * stores nine of them in the fragment's fields, and puts a click listener on the chat, add and
 * operation buttons and on the complaints row; unbind undoes both. The clickable views are also
 * kept in this object's own fields, because unbind detaches their listeners after it has already
 * cleared the fragment's references. A missing id or a view of the wrong type throws while
 * binding, and the message uses the quoted text that names the field or method.
 */
package com.pelrevel.nim.module.contact.ui;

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

public class UserProfileFragment_ViewBinding implements Unbinder {
    private UserProfileFragment target;

    /**
     * Kept only so unbind can remove the listeners; the complaints row has no field on the
     * fragment at all.
     */
    private View viewBtnChat;
    private View viewBtnAdd;
    private View viewBtnOperation;
    private View viewComplaints;

    @UiThread
    public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found as a plain View, cast for the fragment's field,
        // remembered for unbind, then given its listener.
        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mSwitchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'mSwitchNotice'", UISwitchButton.class);
        target.mSwitchBlack = Utils.findRequiredViewAsType(source, R.id.switch_black, "field 'mSwitchBlack'", UISwitchButton.class);
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onViewClicked'");
        // castView checks the type in a separate step, so a wrong widget type is reported against
        // the field name.
        target.mBtnChat = Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", Button.class);
        viewBtnChat = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new UserProfileActionClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
        target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
        viewBtnAdd = view;
        view.setOnClickListener(new UserProfileTapAction(this, target));
        view = Utils.findRequiredView(source, R.id.btn_operation, "field 'mBtnOperation' and method 'onViewClicked'");
        target.mBtnOperation = Utils.castView(view, R.id.btn_operation, "field 'mBtnOperation'", Button.class);
        viewBtnOperation = view;
        view.setOnClickListener(new UserProfileTouchAction(this, target));
        // Only a click is bound for this row, so its message names just the method.
        viewComplaints = Utils.findRequiredView(source, R.id.layout_complaints, "method 'onViewClicked'");
        viewComplaints.setOnClickListener(new UserProfileFieldClickAction(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvAccount = null;
        target.mSwitchNotice = null;
        target.mSwitchBlack = null;
        target.mBtnChat = null;
        target.mBtnAdd = null;
        target.mBtnOperation = null;
        // The listeners were built with this binding and the fragment; taking them off the views
        // means the views no longer reach either.
        viewBtnChat.setOnClickListener(null);
        viewBtnChat = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnOperation.setOnClickListener(null);
        viewBtnOperation = null;
        viewComplaints.setOnClickListener(null);
        viewComplaints = null;
    }
}
