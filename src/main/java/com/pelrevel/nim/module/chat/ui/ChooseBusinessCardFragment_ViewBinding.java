/*
 * Attaches the card picker's views to the fragment: the top bar, the contact list, the selected
 * strip and the OK button. It also puts click listeners on the back text and on the OK button.
 * unbind clears all of them.
 */
package com.pelrevel.nim.module.chat.ui;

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

public class ChooseBusinessCardFragment_ViewBinding implements Unbinder {
    private ChooseBusinessCardFragment target;

    private View viewTvBack;
    private View viewBtnOk;

    @UiThread
    public ChooseBusinessCardFragment_ViewBinding(ChooseBusinessCardFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'mList'", ListView.class);
        target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'mRvSelected'", RecyclerView.class);
        viewTvBack = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack.setOnClickListener(new ChooseBusinessCardClickListener(this, target));
        // btn_ok is looked up once and used both as the mBtnOk field, after a checked cast to
        // Button, and as a click target.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new ChooseBusinessCardClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBusinessCardFragment target = this.target;
        // A second unbind throws; target is cleared before the views, so the binding counts as
        // used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mList = null;
        target.mRvSelected = null;
        target.mBtnOk = null;
        // Listeners are removed as well as references dropped, since each listener was built
        // holding this binding and the fragment.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
