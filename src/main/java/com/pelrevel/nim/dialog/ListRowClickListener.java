/*
 * Handles a row tap in ListDialog. It dismisses first, then passes the adapter position to the
 * dialog's current listener, read at tap time so a later setItems takes effect.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListRowClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ListDialog dialog;

    ListRowClickListener(ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onItemClick(position);
        }
    }
}
