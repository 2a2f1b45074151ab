// Part of the NIM UIKit stand-in's MessageListPanelEx: one row per message; tips and notifications centred,
// others as bubbles on the sender's side.
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class MsgAdapter extends RecyclerView.Adapter<MsgViewHolder> {
    static final int TYPE_TIP = 1;
    static final int TYPE_BUBBLE = 2;
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final MessageListPanelEx panel;

    MsgAdapter(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public int getItemCount() {
        return panel.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MsgTypeEnum type = panel.items.get(position).getMsgType();
        return type == MsgTypeEnum.tip || type == MsgTypeEnum.notification ? TYPE_TIP : TYPE_BUBBLE;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TIP ? R.layout.nim_message_item_tip : R.layout.nim_message_item;
        return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        IMMessage message = panel.items.get(position);
        boolean showTime = position == 0 || message.getTime() - panel.items.get(position - 1).getTime() > TIME_GAP;
        holder.bind(panel, message, showTime);
    }
}
