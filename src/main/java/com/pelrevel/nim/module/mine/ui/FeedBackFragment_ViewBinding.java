/*
 * Binds the feedback fragment's views, makes the type row and the submit button clickable, and
 * undoes both on unbind. Each lookup throws when the id is missing or the view has another type,
 * naming the quoted field and, for the two clickable views, the method. unbind may run only once;
 * a second call throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
    private FeedBackFragment target;
    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View viewTvType;
    private View viewBtnSubmit;

    @UiThread
    public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
        target.mListPic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'mListPic'", RecyclerView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
        target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
        viewTvType = view;
        // Each of the two views gets its own listener instance, built from this binding and the
        // fragment; the same class serves both ids.
        view.setOnClickListener(new FeedBackClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new FeedBackClickListener2(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedBackFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mEtContent = null;
        target.mEtContact = null;
        target.mListPic = null;
        target.mTvTip = null;
        target.mTvType = null;
        target.mBtnSubmit = null;

        // Detaching the listeners, which hold the fragment, stops them from being called after
        // unbind.
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
