/*
 * Click handler that only dismisses the given confirm dialog; it stores the owning MineFragment
 * but does nothing with it when clicked.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

class ActionClickListener implements View.OnClickListener {
    final MineFragment mineFragment;
    final ConfirmDialog2 helper;

    ActionClickListener(final MineFragment mineFragment, final ConfirmDialog2 helper) {

        this.mineFragment = mineFragment;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.dismiss();
    }
}
