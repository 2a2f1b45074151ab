/*
 * Connects an AddFriendFragment to its layout. It fills the top bar, ID field and result-text
 * fields, adds a text watcher to the ID field, and adds a click listener to the search button. The
 * watcher and the button are kept so unbind can detach exactly those instances. The top bar's back
 * click is not set here; it is set in the fragment's initView.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class AddFriendFragment_ViewBinding implements Unbinder {
    private AddFriendFragment target;

    private View viewEtPhone;
    /**
     * The same watcher instance must be passed to removeTextChangedListener, so it is stored here.
     */
    private TextWatcher viewEtPhoneTextWatcher;
    private View viewSearch;

    @UiThread
    public AddFriendFragment_ViewBinding(AddFriendFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        // One lookup serves the mEtPhone field and the watcher; castView checks that the view is
        // an EditText.
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        viewEtPhone = view;
        // The watcher gets both the binding and the fragment.
        viewEtPhoneTextWatcher = new AddFriendPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
        target.tv_search_content = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tv_search_content'", TextView.class);
        viewSearch = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        viewSearch.setOnClickListener(new AddFriendClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtPhone = null;
        target.tv_search_content = null;
        ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
        viewEtPhoneTextWatcher = null;
        viewEtPhone = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
