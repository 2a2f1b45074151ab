/*
 * Binds the introduction editor's top bar and text field into the fragment's fields, and nulls
 * them on unbind.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class EditIntroduceFragment_ViewBinding implements Unbinder {
    private EditIntroduceFragment target;

    @UiThread
    public EditIntroduceFragment_ViewBinding(EditIntroduceFragment target, View source) {
        this.target = target;

        // Both ids are required; a missing id or a wrong view type throws while binding.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'mEtIntroduce'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditIntroduceFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mEtIntroduce = null;
    }
}
