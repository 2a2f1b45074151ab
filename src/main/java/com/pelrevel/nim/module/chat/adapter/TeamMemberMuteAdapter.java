package com.pelrevel.nim.module.chat.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Mute durations to choose from, the last one custom; the chosen one is highlighted.
 */
public class TeamMemberMuteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int selectPosition = -1;
    String customTime;

    public TeamMemberMuteAdapter(List<String> data) {
        super(R.layout.item_text_select, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Shows a picked custom duration on the last row ("自定义") and selects that row.
     */
    public void setCustomTime(String customTime) {
        this.customTime = customTime;
        setSelectPosition(getData().size() - 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView name = helper.getView(R.id.tv_name);
        boolean last = helper.getAdapterPosition() == getData().size() - 1;
        name.setText(last && customTime != null ? item + "（" + customTime + "）" : item);
        name.setTextColor(helper.getAdapterPosition() == selectPosition ? Color.parseColor("#3E8EF7") : Color.parseColor("#333333"));
    }
}
