/*
 * Passes the tapped key's label to PasswordDialog.onKey. The cast relies on the adapter holding
 * the Strings the dialog built, and the position is used only to look up that label.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PasswordKeyClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PasswordDialog dialog;

    PasswordKeyClickListener(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.onKey((String) adapter.getItem(position));
    }
}
