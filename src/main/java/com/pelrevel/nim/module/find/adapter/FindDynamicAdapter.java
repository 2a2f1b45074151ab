/*
 * Binds each server-supplied DynamicEntity to an item_menu_entry row: its name, its icon, and the
 * unread badge and arrow, which are always hidden.
 */
package com.pelrevel.nim.module.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.DynamicEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.ServerUrls;

import java.util.List;

/**
 * The server's extra find entries: icon and name; a tap opens the entry's page.
 */
public class FindDynamicAdapter extends BaseQuickAdapter<DynamicEntity, BaseViewHolder> {

    public FindDynamicAdapter(List<DynamicEntity> data) {
        super(R.layout.item_menu_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicEntity item) {
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setGone(R.id.tv_unread, false);
        helper.setGone(R.id.iv_arrow, false);
        String icon = item.getIcon();
        ImageView iconView = helper.getView(R.id.iv_icon);
        // A value starting with http (https included) is loaded as it is; any other value is
        // prefixed with ServerUrls.BASE_URL, so /a.png becomes BASE_URL + /a.png.
        if (icon != null && !icon.isEmpty()) {
            Glide.with(mContext).load(icon.startsWith("http") ? icon : ServerUrls.BASE_URL + icon).into(iconView);
        } else {
            // Loading null replaces any icon that a reused row still showed for another entry.
            Glide.with(mContext).load((String) null).into(iconView);
        }
    }
}
