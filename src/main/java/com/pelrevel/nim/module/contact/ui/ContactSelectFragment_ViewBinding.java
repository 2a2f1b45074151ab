/*
 * Looks up the selector's four views by id in the inflated layout and stores them in the
 * fragment's fields; unbind nulls them again. The fragment's initView depends on these fields
 * being set first.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ContactSelectFragment_ViewBinding implements Unbinder {
    private ContactSelectFragment target;

    @UiThread
    public ContactSelectFragment_ViewBinding(ContactSelectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another type,
        // naming the field in the message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'mList'", ListView.class);
        target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'mRvSelected'", RecyclerView.class);
        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactSelectFragment target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mList = null;
        target.mRvSelected = null;
        target.mBtnOk = null;
    }
}
