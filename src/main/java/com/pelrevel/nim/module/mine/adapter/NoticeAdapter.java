/*
 * Fills each notice row with its title and send time in item_notice.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * 公告通知的列表: each notice's title and send time.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {

    public NoticeAdapter(List<NoticeInfo> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The send time is shown as the entity gives it, without formatting.
        helper.setText(R.id.tv_time, item.getSendTime());
    }
}
