package com.pelrevel.nim.module.find.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The find tab's fixed entries. The entry with EXPAND_ITEM_ID shows an arrow that tells whether
 * the extra list below it is open; getArrow hands that arrow to the click handler.
 */
public class FindMenuAdapter extends BaseQuickAdapter<MineItemInfo, BaseViewHolder> {
    public static final int EXPAND_ITEM_ID = 3;

    private ImageView arrow;

    public FindMenuAdapter(List<MineItemInfo> data) {
        super(R.layout.item_menu_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemInfo item) {
        helper.setText(R.id.tv_name, item.getItemName());
        ImageView icon = helper.getView(R.id.iv_icon);
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
        }
        helper.setGone(R.id.tv_unread, false);
        ImageView itemArrow = helper.getView(R.id.iv_arrow);
        if (item.getItemId() == EXPAND_ITEM_ID) {
            itemArrow.setVisibility(View.VISIBLE);
            if (arrow != itemArrow) {
                itemArrow.setImageResource(R.drawable.list_to);
            }
            arrow = itemArrow;
        } else {
            itemArrow.setVisibility(View.GONE);
        }
    }

    public ImageView getArrow() {
        return arrow;
    }
}
