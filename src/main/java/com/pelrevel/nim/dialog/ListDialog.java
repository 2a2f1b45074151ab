/*
 * Bottom sheet that lists strings in a vertical RecyclerView through BottomListAdapter. setItems
 * must follow bindContentView, since it writes to the bound views. Each setItems call builds a new
 * adapter and replaces the listener that ListRowClickListener reads when a row is tapped.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.dialog.adapter.BottomListAdapter;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Bottom list of text rows with a cancel row; a picked row closes the list and reports its
 * position.
 */
public class ListDialog extends BottomDialogWrapper {

    TextView titleView;
    RecyclerView listView;
    /**
     * Read by ListRowClickListener at tap time; when null, rows only close the dialog.
     */
    OnListItemClickListener listener;

    public ListDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        listView = view.findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        // A null next listener means cancel only dismisses and never reports a position.
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setItems(String title, List<String> items, OnListItemClickListener listener) {
        this.listener = listener;
        titleView.setText(title);
        // A null or empty title hides the header. For example, setItems("", items, l) shows only
        // the rows and the cancel row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        BottomListAdapter adapter = new BottomListAdapter(items);
        adapter.setOnItemClickListener(new ListRowClickListener(this));
        listView.setAdapter(adapter);
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
