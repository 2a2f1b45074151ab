/*
 * Binds SearchHistoryFragment's input field, result list and cancel button: the field gets a text
 * watcher, both views are written into the fragment's fields, and the cancel view gets a click
 * listener. unbind clears those fields, removes the watcher and listener, and throws
 * IllegalStateException on a second call.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment target;

    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;
    private View viewCancel;

    @UiThread
    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onContentChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        viewEtContent = view;
        // Held so unbind can remove this same instance from the field.
        viewEtContentTextWatcher = new SearchHistoryTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(viewEtContentTextWatcher);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel.setOnClickListener(new SearchHistoryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the null check above guards a repeated call.
        this.target = null;

        target.mEtContent = null;
        // Once this is null the fragment's buildCustomization returns true.
        target.mRecyclerView = null;
        ((TextView) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        viewEtContentTextWatcher = null;
        viewEtContent = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
