/*
 * Turns each NoticeInfo into one item_system_announcement row by copying its title and send time
 * into the row's two text views; the list passed in is the adapter's data.
 */
package com.pelrevel.nim.module.chat.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Rows of the system announcements: title and send time.
 */
class SystemAnnouncementAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {
    SystemAnnouncementAdapter(List<NoticeInfo> data) {
        super(R.layout.item_system_announcement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getSendTime());
    }
}
