/*
 * Connects ForgetPasswordFragment's layout to its fields and handlers. The phone and code inputs
 * get text watchers, and five views get click listeners. unbind takes all of these off again and
 * clears the references, and it may run only once.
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
 * Binds ForgetPasswordFragment's views: the two inputs report their text, every tap goes to
 * onViewClicked. unbind reverses it.
 */
public class ForgetPasswordFragment_ViewBinding implements Unbinder {
    private ForgetPasswordFragment target;

    /**
     * Kept so unbind can remove these exact watcher instances.
     */
    private TextWatcher phoneWatcher;
    private TextWatcher codeWatcher;
    /**
     * The back view has no field on the fragment, so the binding keeps it for unbind.
     */
    private View viewBack;

    @UiThread
    public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
        this.target = target;

        // Throws with this description if the id is missing or the view is not an EditText.
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onPhoneChanged'", EditText.class);
        phoneWatcher = new ForgetPasswordPhoneTextWatcher(this, target);
        // The watcher is added after the field is set, so the fragment's callbacks can already
        // read mEdtPhone.
        target.mEdtPhone.addTextChangedListener(phoneWatcher);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode' and method 'onPwdChanged'", EditText.class);
        codeWatcher = new ForgetPasswordPwdTextWatcher(this, target);
        target.mEdtCode.addTextChangedListener(codeWatcher);
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new ForgetPasswordClickListener1(this, target));
        target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'", ImageView.class);
        target.mIvClearPhone.setOnClickListener(new ForgetPasswordClickListener2(this, target));
        target.mIvClearCode = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'", ImageView.class);
        target.mIvClearCode.setOnClickListener(new ForgetPasswordClickListener3(this, target));
        target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'", TextView.class);
        target.mBtnGetCode.setOnClickListener(new ForgetPasswordClickListener4(this, target));
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'", Button.class);
        target.mBtnNext.setOnClickListener(new ForgetPasswordClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordFragment target = this.target;
        // A repeated unbind throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Watchers must be removed before the fields are nulled, or the views holding them could
        // no longer be reached.
        target.mEdtPhone.removeTextChangedListener(phoneWatcher);
        target.mEdtCode.removeTextChangedListener(codeWatcher);
        // Listeners are cleared while the fields still point at the views.
        target.mIvClearPhone.setOnClickListener(null);
        target.mIvClearCode.setOnClickListener(null);
        target.mBtnGetCode.setOnClickListener(null);
        target.mBtnNext.setOnClickListener(null);
        target.mEdtPhone = null;
        target.mEdtCode = null;
        target.mIvClearPhone = null;
        target.mIvClearCode = null;
        target.mBtnGetCode = null;
        target.mBtnNext = null;
        phoneWatcher = null;
        codeWatcher = null;
        // The back view is detached last and then released.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
