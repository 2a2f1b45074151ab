/*
 * Fills each recharge channel row with its name, deposit range and icon, and marks the chosen
 * channel selected.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.PayPassage;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Recharge channels: icon, name and the channel's bounds; the chosen channel is shown selected.
 */
public class PayPassageAdapter extends BaseQuickAdapter<PayPassage, BaseViewHolder> {

    public PayPassageAdapter(@Nullable List<PayPassage> data) {
        super(R.layout.item_pay_passage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPassage item) {
        helper.setText(R.id.tv_name, item.getPassName());
        // For example, inMin 100 and inMax 5000 give "单笔100-5000元".
        helper.setText(R.id.tv_limit, "单笔" + item.getInMin() + "-" + item.getInMax() + "元");
        Glide.with(mContext).load(item.getPassIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        // Both the check view and the whole row take the item's select flag, so the row background
        // can show the choice too.
        helper.getConvertView().setSelected(item.isSelect());
    }
}
