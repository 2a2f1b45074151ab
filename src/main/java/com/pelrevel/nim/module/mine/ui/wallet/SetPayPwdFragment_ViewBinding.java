/*
 * Connects the pay password fragment to its layout. Both password fields get a text watcher that
 * calls the fragment's change handler, and the eye icon and confirm button get click listeners.
 * Every view is looked up by id and must exist. Each watcher is kept with its view so unbind can
 * remove exactly that watcher, and the clickable views are kept so their listeners can be cleared.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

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

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds SetPayPwdFragment: two password fields with their watchers, the show-password icon and
 * the confirm button.
 */
public class SetPayPwdFragment_ViewBinding implements Unbinder {
    private SetPayPwdFragment target;

    private View etPwdView;
    /**
     * Stored because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher etPwdWatcher;
    private View etPwdSureView;
    private TextWatcher etPwdSureWatcher;
    private View ivEyeView;
    private View btnSureView;

    @UiThread
    public SetPayPwdFragment_ViewBinding(SetPayPwdFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        // The first field's watcher calls onPhoneChanged and the second's calls onPwdChanged;
        // addTextChangedListener belongs to TextView, hence the casts.
        view = Utils.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'onPhoneChanged'");
        target.mEtPwd = Utils.castView(view, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        etPwdView = view;
        etPwdWatcher = new SetPayPwdPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(etPwdWatcher);
        view = Utils.findRequiredView(source, R.id.et_pwd_sure, "field 'mEtPwdSure' and method 'onPwdChanged'");
        target.mEtPwdSure = Utils.castView(view, R.id.et_pwd_sure, "field 'mEtPwdSure'", EditText.class);
        etPwdSureView = view;
        etPwdSureWatcher = new SetPayPwdPwdWatcher(this, target);
        ((TextView) view).addTextChangedListener(etPwdSureWatcher);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
        target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new SetPayPwdFirstClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new SetPayPwdSecondClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPwdFragment target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtPwd = null;
        target.mEtPwdSure = null;
        target.mIvEye = null;
        target.mBtnSure = null;

        ((TextView) etPwdView).removeTextChangedListener(etPwdWatcher);
        // Watchers and listeners are removed before being dropped, so typing or tapping after
        // unbind reaches no fragment method.
        etPwdWatcher = null;
        etPwdView = null;
        ((TextView) etPwdSureView).removeTextChangedListener(etPwdSureWatcher);
        etPwdSureWatcher = null;
        etPwdSureView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
