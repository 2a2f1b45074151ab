/*
 * Connects FastLoginFragment's layout to its fields and handlers. The phone and code inputs get
 * text watchers, and nine clickable views each get their own listener object. Views the fragment
 * doesn't keep as fields are held here so unbind can detach them. unbind removes the watchers and
 * listeners and then clears every reference, and it may run only once.
 */
package com.pelrevel.nim.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds FastLoginFragment's views: the two inputs report their text, every tap goes to
 * onViewClicked. unbind reverses it.
 */
public class FastLoginFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private FastLoginFragment target;

    /**
     * Both watchers are kept so unbind can remove exactly these instances.
     */
    private TextWatcher phoneWatcher;
    private TextWatcher codeWatcher;
    /**
     * These five views have click handlers only and no field on the fragment, so this binding
     * holds them.
     */
    private View viewBack;
    private View viewPwdLogin;
    private View viewRegister;
    private View viewForget;
    private View viewQuestion;

    @UiThread
    public FastLoginFragment_ViewBinding(FastLoginFragment target, View source) {
        this.target = target;

        // The description string is only used in the exception message when the view is missing or
        // has the wrong type.
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onPhoneChanged'", EditText.class);
        phoneWatcher = new FastLoginPhoneTextWatcher(this, target);
        // The watcher is added after the field is assigned, so the fragment's callbacks can
        // already use mEdtPhone.
        target.mEdtPhone.addTextChangedListener(phoneWatcher);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode' and method 'onPwdChanged'", EditText.class);
        codeWatcher = new FastLoginPwdTextWatcher(this, target);
        target.mEdtCode.addTextChangedListener(codeWatcher);
        // The back view is looked up without a type check because only its click is needed.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new FastLoginClickListener1(this, target));
        target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'", ImageView.class);
        target.mIvClearPhone.setOnClickListener(new FastLoginClickListener2(this, target));
        target.mIvClearCode = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'", ImageView.class);
        target.mIvClearCode.setOnClickListener(new FastLoginClickListener3(this, target));
        target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'", TextView.class);
        target.mBtnGetCode.setOnClickListener(new FastLoginClickListener4(this, target));
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'", Button.class);
        target.mBtnLogin.setOnClickListener(new FastLoginClickListener5(this, target));
        viewPwdLogin = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClicked'");
        viewPwdLogin.setOnClickListener(new FastLoginClickListener6(this, target));
        viewRegister = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewRegister.setOnClickListener(new FastLoginClickListener7(this, target));
        viewForget = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        viewForget.setOnClickListener(new FastLoginClickListener8(this, target));
        viewQuestion = Utils.findRequiredView(source, R.id.tv_login_question, "method 'onViewClicked'");
        viewQuestion.setOnClickListener(new FastLoginClickListener9(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FastLoginFragment target = this.target;
        // A second call throws instead of acting on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Watchers are removed while the fields still hold the inputs; nulling the fields first
        // would lose the views they must be removed from.
        target.mEdtPhone.removeTextChangedListener(phoneWatcher);
        target.mEdtCode.removeTextChangedListener(codeWatcher);
        // Click listeners on the fragment's own fields are cleared before those fields are nulled.
        target.mIvClearPhone.setOnClickListener(null);
        target.mIvClearCode.setOnClickListener(null);
        target.mBtnGetCode.setOnClickListener(null);
        target.mBtnLogin.setOnClickListener(null);
        target.mEdtPhone = null;
        target.mEdtCode = null;
        target.mIvClearPhone = null;
        target.mIvClearCode = null;
        target.mBtnGetCode = null;
        target.mBtnLogin = null;
        // The watchers were detached above, so only the references remain to drop.
        phoneWatcher = null;
        codeWatcher = null;
        // Each view held by the binding has its listener cleared and is then released.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPwdLogin.setOnClickListener(null);
        viewPwdLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
    }
}
