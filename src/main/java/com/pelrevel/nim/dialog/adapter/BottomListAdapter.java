/*
 * Adapter for a plain text list in which each row shows one string with a divider below it.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomListAdapter(@Nullable List<String> data) {
        super(R.layout.item_bottom_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_text, item);

        // setGone(id, true) shows the divider and false hides it. With three items, position 2
        // equals 3 − 1, so only the last row drops its divider.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }

    }
}
