/*
 * Wires the complaint layout into ComplaintsFragment's fields, following ButterKnife's binder
 * form. The constructor looks up each required view in source and assigns it. The submit button
 * also gets a click listener that routes to the fragment. unbind clears every field and that
 * listener, so the fragment's null checks (as in updateViews) see the views as gone.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ComplaintsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private ComplaintsFragment target;

    /**
     * Kept so unbind can detach the click listener from the submit button.
     */
    private View viewBtnSubmit;

    @UiThread
    public ComplaintsFragment_ViewBinding(ComplaintsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mEtObject = Utils.findRequiredViewAsType(source, R.id.et_object, "field 'mEtObject'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEtContent'", EditText.class);
        target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
        target.mListPic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
        // The submit button is found once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        // The listener is given the binder and the fragment and leads to onViewClicked.
        view.setOnClickListener(new ComplaintsViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintsFragment target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRgType = null;
        target.mEtObject = null;
        target.mEtContent = null;
        target.mEtContact = null;
        target.mListPic = null;
        target.mTvTip = null;
        target.mTvDevice = null;
        target.mBtnSubmit = null;
        // Detaching the listener stops the button from holding the binder and, through it, the
        // fragment.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
