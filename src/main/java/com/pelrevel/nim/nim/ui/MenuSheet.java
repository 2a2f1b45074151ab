/*
 * Shows a bottom sheet with a vertical list of strings. BottomListAdapter renders the rows. Each
 * tap goes through MenuSheetItemClickListener, which closes the sheet and then calls the caller's
 * listener with the tapped row.
 */
package com.pelrevel.nim.nim.ui;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.dialog.adapter.BottomListAdapter;

import java.util.List;

/**
 * A bottom list of choices; a tap closes it and goes to the listener with the row's position.
 */
public class MenuSheet {

    /**
     * The list itself is the sheet's whole content. The dialog is already showing when it is
     * returned, so the caller can dismiss it early.
     */
    public static BottomSheetDialog show(Context context, List<String> items, BaseQuickAdapter.OnItemClickListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        BottomListAdapter adapter = new BottomListAdapter(items);
        adapter.setOnItemClickListener(new MenuSheetItemClickListener(dialog, listener));
        list.setAdapter(adapter);
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }
}
