/*
 * Binds the team's tabs into a strip of text items, giving the tab at selectedPosition the
 * highlight color and the rest the normal color. Taps go to a listener object built from this
 * adapter and the holder. setSelectPosition only stores the index, so a redraw has to come from
 * specialUpdate or another notify.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The team chat's tab strip ("聊天" first, then the team's tabs); the selected tab is highlighted.
 */
public class TeamTabRVAdapter extends BaseQuickAdapter<TeamTabInfoEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted until another is selected.
     */
    int selectedPosition;
    OnTabClickListener listener;

    public TeamTabRVAdapter(List<TeamTabInfoEntity> data) {
        super(R.layout.item_text_select, data);
    }

    public void setSelectPosition(int position) {
        this.selectedPosition = position;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws after the current click has been handled.
     */
    void specialUpdate() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; post queues the task behind the message now being handled.
        new Handler().post(new TeamTabRefreshTask(this));
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamTabInfoEntity item) {
        // Forced on each bind so every tab is as wide as its text, whatever width the shared
        // layout file gives the row.
        helper.getConvertView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getTabName());
        name.setTextColor(helper.getAdapterPosition() == selectedPosition ? Color.parseColor("#3E8EF7") : Color.parseColor("#333333"));
        helper.getConvertView().setOnClickListener(new TeamTabItemClickListener(this, helper));
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
