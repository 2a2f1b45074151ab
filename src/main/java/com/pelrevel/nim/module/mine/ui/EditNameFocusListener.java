/*
 * Each time the watched view gains focus, builds and shows a new single-tip dialog. It warns that
 * the real name cannot be changed once set.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.SingleTipDialog;

class EditNameFocusListener implements View.OnFocusChangeListener {
    final EditNameFragment fragment;

    EditNameFocusListener(EditNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Losing focus (false) does nothing.
        if (b) {
            SingleTipDialog dialog = new SingleTipDialog(fragment.context);
            dialog.setTipText("真实姓名设置后不可修改，如需修改，请联系客服人员！");
            dialog.show();
        }
    }
}
