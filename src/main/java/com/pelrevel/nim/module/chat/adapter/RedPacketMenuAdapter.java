package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The entries of the red packet screen's menu, one title a row.
 */
public class RedPacketMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RedPacketMenuAdapter(List<String> data) {
        super(R.layout.item_red_packet_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
