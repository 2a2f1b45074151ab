package com.pelrevel.nim.module.chat.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Mute durations to choose from; the chosen one is highlighted.
 */
public class TeamMemberMuteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int selectPosition = -1;

    public TeamMemberMuteAdapter(List<String> data) {
        super(R.layout.item_text_select, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item);
        name.setTextColor(helper.getAdapterPosition() == selectPosition ? Color.parseColor("#3E8EF7") : Color.parseColor("#333333"));
    }
}
