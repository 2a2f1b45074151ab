/*
 * Connects GroupProfileFragment's fields to views found under the root and installs click
 * listeners on the apply button and the back icon, each built with this binding and the fragment.
 * unbind clears the fields, detaches both listeners and drops the view references, and it may run
 * only once.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.nim.kqlt1.R;

public class GroupProfileFragment_ViewBinding implements Unbinder {
    private GroupProfileFragment target;

    private View backButtonView;
    private View applyButtonView;

    @UiThread
    public GroupProfileFragment_ViewBinding(final GroupProfileFragment target, View source) {
        this.target = target;

        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        // One lookup serves both the field, through castView, and the click target; the same
        // reference is kept in applyButtonView for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
        target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
        applyButtonView = view;
        view.setOnClickListener(new GroupProfileClickListener(this,target));
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        // The back icon has no field of its own and is kept only so that its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new GroupProfileViewClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvAccount = null;
        target.mBtnApply = null;
        target.mLine = null;
        target.mTvIntroduce = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the fragment through them.
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
