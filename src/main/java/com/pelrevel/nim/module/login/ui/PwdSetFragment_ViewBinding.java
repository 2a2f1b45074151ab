/*
 * Finds PwdSetFragment's two password inputs, its image and button views and its agreement text,
 * and stores them in the fragment's fields. Each input gets a text watcher, and each tappable
 * view, including a back view with no field, gets its own click listener. unbind removes every
 * watcher and listener, clears the fields and can run only once.
 */
package com.pelrevel.nim.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds PwdSetFragment's views: the two password inputs report their text, every tap goes to
 * onViewClicked. unbind reverses it.
 */
public class PwdSetFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a second unbind throw.
     */
    private PwdSetFragment target;

    /**
     * Kept because removeTextChangedListener needs the exact instance that was added; a new
     * watcher would not match.
     */
    private TextWatcher pwdWatcher;
    private TextWatcher pwdAgainWatcher;
    /**
     * The back view is bound only for its click, so this field is unbind's only way to reach it.
     */
    private View viewBack;

    @UiThread
    public PwdSetFragment_ViewBinding(PwdSetFragment target, View source) {
        this.target = target;

        // A missing id throws at once with the quoted description, so changes to these layout ids
        // show up as soon as the fragment binds.
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd' and method 'onPwdChanged'", EditText.class);
        pwdWatcher = new PwdSetChangedWatcher(this, target);
        target.mEdtPwd.addTextChangedListener(pwdWatcher);
        target.mEdtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edt_pwd_again, "field 'mEdtPwdAgain' and method 'onPwdAgainChanged'", EditText.class);
        pwdAgainWatcher = new PwdSetAgainTextWatcher(this, target);
        target.mEdtPwdAgain.addTextChangedListener(pwdAgainWatcher);
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Unlike the other bindings, each view here gets its own listener object instead of one
        // shared instance.
        viewBack.setOnClickListener(new PwdSetClickListener(this, target));
        target.mIvClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd, "field 'mIvClearPwd' and method 'onViewClicked'", ImageView.class);
        target.mIvClearPwd.setOnClickListener(new PwdSetClickListener1(this, target));
        target.mIvShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onViewClicked'", ImageView.class);
        target.mIvShowPwd.setOnClickListener(new PwdSetClickListener2(this, target));
        target.mIvClearPwdAgain = Utils.findRequiredViewAsType(source, R.id.iv_clear_pwd_again, "field 'mIvClearPwdAgain' and method 'onViewClicked'", ImageView.class);
        target.mIvClearPwdAgain.setOnClickListener(new PwdSetClickListener3(this, target));
        target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'", Button.class);
        target.mBtnFinish.setOnClickListener(new PwdSetClickListener4(this, target));
        target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'", AlphaTextView.class);
        target.mTvUserAgreement.setOnClickListener(new PwdSetTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PwdSetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Watchers are removed before the fields are nulled, because removal goes through the
        // fields' views; the reverse order would throw a NullPointerException.
        target.mEdtPwd.removeTextChangedListener(pwdWatcher);
        target.mEdtPwdAgain.removeTextChangedListener(pwdAgainWatcher);
        target.mIvClearPwd.setOnClickListener(null);
        target.mIvShowPwd.setOnClickListener(null);
        target.mIvClearPwdAgain.setOnClickListener(null);
        target.mBtnFinish.setOnClickListener(null);
        target.mTvUserAgreement.setOnClickListener(null);
        target.mEdtPwd = null;
        target.mEdtPwdAgain = null;
        target.mIvClearPwd = null;
        target.mIvShowPwd = null;
        target.mIvClearPwdAgain = null;
        target.mBtnFinish = null;
        target.mTvUserAgreement = null;
        pwdWatcher = null;
        pwdAgainWatcher = null;
        // The back view is detached last, through the binding's own field, since the fragment
        // holds no reference to it.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
