/*
 * Writes LoginQuestionFragment's top bar, two inputs, picture-count text and add-picture image
 * into its fields. The add-picture image and the submit button share one click listener. unbind
 * detaches the listeners, clears the fields and may run only once.
 */
package com.pelrevel.nim.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds LoginQuestionFragment's views; the picture and submit taps go to onViewClicked.
 */
public class LoginQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private LoginQuestionFragment target;

    /**
     * The submit button has no field in the fragment, so it is kept here for unbind to detach.
     */
    private View viewSubmit;

    @UiThread
    public LoginQuestionFragment_ViewBinding(LoginQuestionFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mTvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'mTvPicCount'", TextView.class);
        LoginQuestionClickListener listener = new LoginQuestionClickListener(this, target);
        // This view is both a fragment field and a click source, so it is found as an ImageView
        // and then given the shared listener.
        target.mIvAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'mIvAddPic' and method 'onViewClicked'", ImageView.class);
        target.mIvAddPic.setOnClickListener(listener);
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAddPic.setOnClickListener(null);
        target.mTopBar = null;
        target.mEdtContent = null;
        target.mEdtPhone = null;
        target.mTvPicCount = null;
        target.mIvAddPic = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
