// Stands in for NIM UIKit's CustomDialogViewHolder: one option row (text and text colour) of CustomPopupWindow.
package com.netease.nim.uikit.common.ui.dialog;

import android.util.Pair;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.TViewHolder;

public class CustomDialogViewHolder extends TViewHolder {
    private TextView itemView;

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = view.findViewById(R.id.nim_custom_dialog_item);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void refresh(Object item) {
        if (item instanceof Pair) {
            Pair<String, Integer> pair = (Pair<String, Integer>) item;
            itemView.setText(pair.first);
            itemView.setTextColor(context.getResources().getColor(pair.second));
        }
    }
}
