/*
 * Adapter for a short menu whose rows pair a title string with an icon chosen by row position,
 * with a divider under every row but the last.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class MainMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Icons are indexed by layout position, so titles must come in this same order and there can
     * be at most four of them; a fifth row would throw when indexing this array.
     */
    private int[] icons = {
            R.mipmap.ic_search_group,
            R.mipmap.ic_add_f,
            R.mipmap.ic_add_group,
            R.mipmap.ic_scan
    };

    public MainMoreAdapter(@Nullable List<String> data) {
        super(R.layout.item_main_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setImageResource(R.id.iv_icon, icons[helper.getLayoutPosition()]);
        helper.setText(R.id.tv_title, item);

        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
