/*
 * Looks up the top bar and the text editor by id and stores them in the team nickname fragment;
 * unbind nulls them again.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class EditMoreProfileFragment_ViewBinding implements Unbinder {
    private EditMoreProfileFragment target;

    @UiThread
    public EditMoreProfileFragment_ViewBinding(EditMoreProfileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditMoreProfileFragment target = this.target;
        // A second unbind call fails because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mEtContent = null;
    }
}
