/*
 * Binds CustomerSelectFragment's views by id into its fields and attaches click listeners to the
 * finish, clear and back views. Those three views are kept so unbind can detach their listeners.
 * The constructor is annotated to run on the UI thread and takes the view tree that holds these
 * ids. ButterKnife's Utils throws when a required id is missing or has the wrong type, and its
 * message names the field or method given in the string argument. unbind clears every bound field
 * and listener and works once per binding.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.pelrevel.nim.kqlt1.R;

public class CustomerSelectFragment_ViewBinding implements Unbinder {
    private CustomerSelectFragment target;

    private View finishView;
    private View backView;
    private View clearView;

    @UiThread
    public CustomerSelectFragment_ViewBinding(final CustomerSelectFragment target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType( source,R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // tv_finish is looked up once and then cast, because the same view both fills mTvFinish
        // and needs its listener kept in finishView.
        view = Utils.findRequiredView( source,R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
        target.mTvFinish = Utils.castView( view,R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new CustomerSelectClickListener(this, target));
        target.mList = Utils.findRequiredViewAsType( source,R.id.list, "field 'mList'", RecyclerView.class);
        target.mLivIndex = Utils.findRequiredViewAsType( source,R.id.liv_index, "field 'mLivIndex'", LetterIndexView.class);
        target.mIvBackLetter = Utils.findRequiredViewAsType( source,R.id.img_hit_letter, "field 'mIvBackLetter'", ImageView.class);
        target.mTvLitterHit = Utils.findRequiredViewAsType( source,R.id.tv_hit_letter, "field 'mTvLitterHit'", TextView.class);
        target.mListSelect = Utils.findRequiredViewAsType( source,R.id.list_select, "field 'mListSelect'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType( source,R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView( source,R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView( view,R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new CustomerSelectClearClickListener(this, target));
        // tv_back has no field in the fragment; it is held only in backView so its listener can be
        // removed later.
        view = Utils.findRequiredView( source,R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new CustomerSelectClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSelectFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvFinish = null;
        target.mList = null;
        target.mLivIndex = null;
        target.mIvBackLetter = null;
        target.mTvLitterHit = null;
        target.mListSelect = null;
        target.mEtContent = null;
        target.mIvClear = null;

        // Detaching the listeners drops the views' references to the listener objects, which hold
        // this binding and the fragment.
        finishView.setOnClickListener(null);
        finishView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
