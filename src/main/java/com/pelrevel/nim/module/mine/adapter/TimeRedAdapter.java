/*
 * Binds each RedInInfo claim to a single text line naming the user and the amount received.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Recent timed red packet claims: who received how much.
 */
public class TimeRedAdapter extends BaseQuickAdapter<RedInInfo, BaseViewHolder> {

    public TimeRedAdapter(List<RedInInfo> data) {
        super(R.layout.item_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedInInfo item) {
        // For example, user name "A" with money 5 shows "A 领取了 5元". The amount is shown in its
        // default string form.
        helper.setText(R.id.tv_reply, item.getUserName() + " 领取了 " + item.getMoney() + "元");
    }
}
