/*
 * Looks up LoginFragment's phone and password inputs and its remember checkbox by id and writes
 * them into the fragment's fields, then hangs one click listener on the checkbox and on four other
 * views. unbind undoes both, so the views stop pointing back at the fragment, and it may run only
 * once per binding.
 */
package com.pelrevel.nim.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds LoginFragment's inputs and routes its clicks to onViewClicked. unbind reverses it.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null is what makes a second unbind throw.
     */
    private LoginFragment target;

    /**
     * These four views are bound only for their clicks. The fragment has no field for them, so
     * unbind reaches them only through these.
     */
    private View viewLogin;
    private View viewRegister;
    private View viewForget;
    private View viewFastLogin;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // Each findRequired call throws with the quoted field or method text when the layout lacks
        // the id, so a renamed view id fails as soon as the fragment binds.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        target.mCbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'mCbRemember'", CheckBox.class);
        // One listener instance is shared by the checkbox and the four views below.
        LoginClickListener listener = new LoginClickListener(this, target);
        target.mCbRemember.setOnClickListener(listener);
        viewLogin = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        viewLogin.setOnClickListener(listener);
        viewRegister = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewRegister.setOnClickListener(listener);
        viewForget = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        viewForget.setOnClickListener(listener);
        viewFastLogin = Utils.findRequiredView(source, R.id.tv_fast_login, "method 'onViewClicked'");
        viewFastLogin.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbRemember.setOnClickListener(null);
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mCbRemember = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewFastLogin.setOnClickListener(null);
        viewFastLogin = null;
    }
}
