/*
 * Binds ChangePayPwdFragment to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the fragment's fields. It also attaches a text watcher to each of the
 * three password fields and a click listener to five clickable views. unbind reverses this: it
 * clears the fragment's fields and detaches every watcher and listener, so the views stop pointing
 * at the fragment. The binding keeps its own view and watcher references, because removing a
 * watcher needs the exact instance that was added. unbind may run only once.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ChangePayPwdFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses it as its "already cleared"
     * flag.
     */
    private ChangePayPwdFragment target;

    /**
     * The views and watchers are stored in pairs, because removeTextChangedListener needs the same
     * watcher object that was added.
     */
    private View etPwdOldView;
    private TextWatcher etPwdOldWatcher;
    private View etPwdNewView;
    private TextWatcher etPwdNewWatcher;
    private View etPwdSureView;
    private TextWatcher etPwdSureWatcher;
    private View ivClear1View;
    private View ivClear2View;
    private View ivClear3View;
    private View tvForgetView;
    private View btnSureView;

    @UiThread
    public ChangePayPwdFragment_ViewBinding(final ChangePayPwdFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        // The view is fetched once as a plain View, and that reference is used for the field cast,
        // for the stored copy and for the listener registration.
        view = Utils.findRequiredView(source, R.id.et_pwd_old, "field 'mEtPwdOld' and method 'onPhoneChanged'");
        target.mEtPwdOld = Utils.castView(view, R.id.et_pwd_old, "field 'mEtPwdOld'", EditText.class);
        etPwdOldView = view;
        // The watcher is saved in a field before it is added, so unbind can later remove this same
        // object.
        etPwdOldWatcher = new ChangePayPwdPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(etPwdOldWatcher);
        view = Utils.findRequiredView(source, R.id.et_pwd_new, "field 'mEtPwdNew' and method 'onPwdChanged'");
        target.mEtPwdNew = Utils.castView(view, R.id.et_pwd_new, "field 'mEtPwdNew'", EditText.class);
        etPwdNewView = view;
        etPwdNewWatcher = new ChangePayPwdPwdWatcher(this, target);
        ((TextView) view).addTextChangedListener(etPwdNewWatcher);
        view = Utils.findRequiredView(source, R.id.et_pwd_sure, "field 'mEtPwdSure' and method 'onPwdSureChanged'");
        target.mEtPwdSure = Utils.castView(view, R.id.et_pwd_sure, "field 'mEtPwdSure'", EditText.class);
        etPwdSureView = view;
        etPwdSureWatcher = new ChangePayPwdPwdSureWatcher(this, target);
        ((TextView) view).addTextChangedListener(etPwdSureWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'mIvClear1' and method 'onViewClicked'");
        target.mIvClear1 = Utils.castView(view, R.id.iv_clear1, "field 'mIvClear1'", ImageView.class);
        ivClear1View = view;
        // Each clickable view gets its own listener instance. The description string names
        // onViewClicked as the method it leads to.
        view.setOnClickListener(new ChangePayPwdBankClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'mIvClear2' and method 'onViewClicked'");
        target.mIvClear2 = Utils.castView(view, R.id.iv_clear2, "field 'mIvClear2'", ImageView.class);
        ivClear2View = view;
        view.setOnClickListener(new ChangePayPwdSubBankClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clear3, "field 'mIvClear3' and method 'onViewClicked'");
        target.mIvClear3 = Utils.castView(view, R.id.iv_clear3, "field 'mIvClear3'", ImageView.class);
        ivClear3View = view;
        view.setOnClickListener(new ChangePayPwdMemoClickListener(this, target));
        // tv_forget and btn_sure have no field in the fragment. Only the view is kept, so that
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        tvForgetView = view;
        view.setOnClickListener(new ChangePayPwdClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        view.setOnClickListener(new ChangePayPwdExplainClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePayPwdFragment target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the teardown, so any repeat call fails the check above.
        this.target = null;

        target.mTopBar = null;
        target.mEtPwdOld = null;
        target.mEtPwdNew = null;
        target.mEtPwdSure = null;
        target.mIvClear1 = null;
        target.mIvClear2 = null;
        target.mIvClear3 = null;

        ((TextView) etPwdOldView).removeTextChangedListener(etPwdOldWatcher);
        etPwdOldWatcher = null;
        etPwdOldView = null;
        ((TextView) etPwdNewView).removeTextChangedListener(etPwdNewWatcher);
        etPwdNewWatcher = null;
        etPwdNewView = null;
        ((TextView) etPwdSureView).removeTextChangedListener(etPwdSureWatcher);
        etPwdSureWatcher = null;
        etPwdSureView = null;

        // Clearing each click listener lets go of the listener object, and that object holds the
        // fragment.
        ivClear1View.setOnClickListener(null);
        ivClear1View = null;
        ivClear2View.setOnClickListener(null);
        ivClear2View = null;
        ivClear3View.setOnClickListener(null);
        ivClear3View = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
