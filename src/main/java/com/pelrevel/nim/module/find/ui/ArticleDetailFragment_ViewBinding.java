/*
 * Connects ArticleDetailFragment to its layout. The constructor fills the fragment's web container
 * and title fields, and gives each of the five buttons its own click object holding this binding
 * and the fragment. unbind clears those fields and listeners, and may run only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the article page's web container and title, and sends the clicks of back, reload, close,
 * subscribe and copy to onViewClicked.
 */
public class ArticleDetailFragment_ViewBinding implements Unbinder {
    private ArticleDetailFragment target;

    /**
     * Kept so unbind can detach each button's listener.
     */
    private View backView;
    private View refreshView;
    private View closeView;
    private View subView;
    private View copyView;

    @UiThread
    public ArticleDetailFragment_ViewBinding(ArticleDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, and the
        // message names the field.
        target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // The same local is reused for each button, and each is stored in its own field before the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ArticleBindingClick(this, target));
        view = Utils.findRequiredView(source, R.id.layout_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new ArticleBindingClickB(this, target));
        view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new ArticleBindingClickC(this, target));
        view = Utils.findRequiredView(source, R.id.layout_sub, "method 'onViewClicked'");
        subView = view;
        view.setOnClickListener(new ArticleBindingClickD(this, target));
        view = Utils.findRequiredView(source, R.id.layout_copy, "method 'onViewClicked'");
        copyView = view;
        view.setOnClickListener(new ArticleBindingClickE(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutWeb = null;
        target.tv_title = null;
        // Removing the listeners drops their references to this binding and the fragment.
        backView.setOnClickListener(null);
        backView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        subView.setOnClickListener(null);
        subView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
