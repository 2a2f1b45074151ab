/*
 * Wires the name editing layout into EditNameFragment's fields, following ButterKnife's binder
 * form. The clear icon also gets a click listener that leads to onViewClicked, which empties the
 * field. unbind clears the fields and that listener, and a second unbind throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class EditNameFragment_ViewBinding implements Unbinder {
    private EditNameFragment target;
    private View viewIvClear;

    @UiThread
    public EditNameFragment_ViewBinding(EditNameFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        // One lookup serves both the mIvClear field and its click listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        viewIvClear = view;
        // The listener is given the binder and the fragment, so a tap on the clear icon reaches
        // onViewClicked.
        view.setOnClickListener(new EditNameViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        EditNameFragment target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mEdtName = null;
        target.mIvClear = null;

        // Detaching the listener stops the clear icon from holding the binder and the fragment.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
    }
}
