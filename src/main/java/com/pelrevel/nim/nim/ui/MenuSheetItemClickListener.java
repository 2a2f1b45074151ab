/*
 * Wraps an item click listener so that the owning dialog is dismissed before the click is
 * forwarded, unchanged, to the wrapped listener.
 */
package com.pelrevel.nim.nim.ui;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MenuSheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final Dialog dialog;
    final BaseQuickAdapter.OnItemClickListener listener;

    MenuSheetItemClickListener(Dialog dialog, BaseQuickAdapter.OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dismissing first closes the sheet before the wrapped listener runs.
        dialog.dismiss();
        // Forwards the same adapter, view and position it received.
        listener.onItemClick(adapter, view, position);
    }
}
