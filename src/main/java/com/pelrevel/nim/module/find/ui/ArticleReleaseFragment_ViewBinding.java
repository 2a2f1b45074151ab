/*
 * Copies six views from the inflated layout into the fragment's fields and clears them again on
 * unbind. Unlike the other bindings, it sets no listeners: the fragment wires its own clicks and
 * switches in initView, which uses these fields and so needs this binding to have run first.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the new post's title bar, text, pictures and the friends / square switches.
 */
public class ArticleReleaseFragment_ViewBinding implements Unbinder {
    private ArticleReleaseFragment target;

    @UiThread
    public ArticleReleaseFragment_ViewBinding(ArticleReleaseFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, and names the
        // field in its message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.list_pic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'list_pic'", RecyclerView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.switch_friend = Utils.findRequiredViewAsType(source, R.id.switch_friend, "field 'switch_friend'", UISwitchButton.class);
        target.switch_square = Utils.findRequiredViewAsType(source, R.id.switch_square, "field 'switch_square'", UISwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleReleaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail with the exception above instead of
        // running again.
        this.target = null;

        // After this the fragment must not touch these views, because any call that does would hit
        // null.
        target.topBar = null;
        target.et_content = null;
        target.list_pic = null;
        target.tv_tip = null;
        target.switch_friend = null;
        target.switch_square = null;
    }
}
