/*
 * Binds the profile editor's top bar, counter and text field, attaches a text watcher to the field
 * and a click listener to the clear icon, and keeps those views so unbind can detach both. The
 * watcher and listener each receive this binding and the fragment. unbind nulls the fragment
 * fields, removes the watcher and clears the click listener.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
    private EditProfileFragment target;
    /**
     * Kept separately from target.mEtContent, which unbind nulls first, so the watcher can still
     * be removed.
     */
    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;
    /**
     * The clear icon is not a fragment field; this is its only reference.
     */
    private View viewIvClear;

    @UiThread
    public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // Looked up as a plain View first because the same view is stored for unbind and given the
        // watcher.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onContentChanged'");
        // castView throws if the view with this id is not an EditText.
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        viewEtContent = view;
        // The watcher sends the field's text changes on to the fragment, so a watcher missing here
        // would leave the counter fixed.
        viewEtContentTextWatcher = new EditProfileTextWatcher(this, target);
        ((EditText) view).addTextChangedListener(viewEtContentTextWatcher);
        // Any view type works for the clear icon, since only a click listener is set.
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        viewIvClear = view;
        view.setOnClickListener(new EditProfileClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        EditProfileFragment target = this.target;
        if (target == null) {
            // A second unbind call fails because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mTvCount = null;
        target.mEtContent = null;

        ((EditText) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        viewEtContentTextWatcher = null;
        viewEtContent = null;
        // Clears the click listener so the icon no longer refers to the fragment.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
    }
}
