package com.pelrevel.nim.module.contact.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The contacts picked so far, shown above a selection list; a tap removes one.
 */
public class SelectedContactAdapter extends BaseQuickAdapter<IContact, BaseViewHolder> {

    public SelectedContactAdapter(List<IContact> data) {
        super(R.layout.item_selected_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IContact item) {
        helper.setText(R.id.tv_name, item.getDisplayName());
    }
}
