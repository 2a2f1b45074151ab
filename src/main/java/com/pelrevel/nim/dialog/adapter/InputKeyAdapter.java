/*
 * Adapter for a keypad grid in which each string item picks one of three key styles.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class InputKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InputKeyAdapter(@Nullable List<String> data) {
        super(R.layout.item_input_key, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // An empty or null item gives a blank transparent cell with both views gone. "del" shows
        // only the delete icon, and any other string is shown as the key's text with its own
        // background drawable. For example, items "", "0", "del" give a blank cell, a 0 key and a
        // delete key.
        if (TextUtils.isEmpty(item)) {
            helper.setGone(R.id.tv_num, false);
            helper.setGone(R.id.iv_del, false);
            helper.setBackgroundRes(R.id.layout_all, R.color.transparent);
        } else {

            if (item.equals("del")) {
                helper.setGone(R.id.tv_num, false);
                helper.setGone(R.id.iv_del, true);
                helper.setBackgroundRes(R.id.layout_all, R.drawable.bg_click_transparent);
            } else {
                helper.setGone(R.id.tv_num, true);
                helper.setGone(R.id.iv_del, false);
                helper.setBackgroundRes(R.id.layout_all, R.drawable.bg_click_white_r3);
                helper.setText(R.id.tv_num, item);
            }
        }

    }
}
