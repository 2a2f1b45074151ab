/*
 * Binds found chat messages into rows: the sender's display name from the UI kit, the message text
 * and a time string from TimeUtil.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.kqlt1.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

/**
 * Rows of found chat messages: sender, text and time.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

    public SearchHistoryAdapter(List<IMMessage> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        // The display name is looked up from the sender's account id, not stored on the message.
        helper.setText(R.id.tv_name, UserInfoHelper.getUserDisplayName(item.getFromAccount()));
        // Message content as stored; a message without text shows whatever getContent returns.
        helper.setText(R.id.tv_content, item.getContent());
        // TimeUtil formats the message's epoch-millisecond time for display.
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.getTime()));
    }
}
