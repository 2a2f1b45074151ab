/*
 * Clears MineFragment.dialog when the center dialog is dismissed, so the fragment's field no
 * longer points at a closed dialog.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.library.widget.dialog.CenterDialog;

class MineDialogDismissListener implements CenterDialog.OnDismissListener {
    final MineFragment mineFragment;

    MineDialogDismissListener(final MineFragment mineFragment) {

        this.mineFragment = mineFragment;
    }

    @Override
    public void onDismiss() {
        mineFragment.dialog = null;
    }
}
