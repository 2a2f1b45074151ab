/*
 * A debounced click listener: each click the base class accepts is passed, with its view, to the
 * question fragment's onViewClicked, and clicks that come too close together may be dropped.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginQuestionClickListener extends DebouncingOnClickListener {
    final LoginQuestionFragment_ViewBinding binding;
    final LoginQuestionFragment fragment;

    LoginQuestionClickListener(LoginQuestionFragment_ViewBinding loginQuestionFragment_ViewBinding,LoginQuestionFragment target) {
        this.binding=loginQuestionFragment_ViewBinding;
        this.fragment=target;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
