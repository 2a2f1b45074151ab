/*
 * Binds ConfirmOrderFragment's top bar, goods name and price texts and the four input fields, and
 * attaches a click listener to the submit button. All lookups are required, so a missing id fails
 * at binding time with the quoted name. unbind clears each field and the button listener, and may
 * run only once.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ConfirmOrderFragment_ViewBinding implements Unbinder {
    private ConfirmOrderFragment target;
    private View viewBtnSubmit;

    @UiThread
    public ConfirmOrderFragment_ViewBinding(ConfirmOrderFragment target, View source) {
        this.target = target;

        View view;
        // The quoted strings name the field or method for the error message when an id is not
        // found.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'etReceiveName'", EditText.class);
        target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", EditText.class);
        target.etReceiveAddr = Utils.findRequiredViewAsType(source, R.id.et_receive_addr, "field 'etReceiveAddr'", EditText.class);
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
        // The submit button is kept only as viewBtnSubmit so unbind can detach its listener; the
        // fragment holds no field for it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmOrderFragment target = this.target;
        // target is nulled right after this check, so only the first unbind proceeds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.etReceiveName = null;
        target.etReceivePhone = null;
        target.etReceiveAddr = null;
        target.etMemo = null;

        // Removed because the listener was constructed with this binding and the fragment.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
