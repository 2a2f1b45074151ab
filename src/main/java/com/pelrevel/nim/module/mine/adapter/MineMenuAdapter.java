/*
 * Fills each menu row with its name, its icon when one is set and an unread badge. The arrow is
 * always hidden.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The mine tab's menu: icon, name and an unread count when there is one.
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineItemInfo, BaseViewHolder> {

    public MineMenuAdapter(List<MineItemInfo> data) {
        super(R.layout.item_menu_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemInfo item) {
        helper.setText(R.id.tv_name, item.getItemName());
        // An icon resource of 0 is not applied.
        if (item.getIconRes() != 0) {
            ImageView icon = helper.getView(R.id.iv_icon);
            icon.setImageResource(item.getIconRes());
        }
        helper.setGone(R.id.iv_arrow, false);
        // The badge shows only for counts above 0.
        helper.setGone(R.id.tv_unread, item.getUnread() > 0);
        // Counts above 99 show as 99+, so 150 gives "99+" and 7 gives "7".
        helper.setText(R.id.tv_unread, item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
    }
}
