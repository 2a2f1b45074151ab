/*
 * Binds TaskCenterEntity items to the shared game row: the task name, summary, coin reward and an
 * icon loaded by Glide. It also makes the whole row clickable. Outside code registers an
 * OnTaskClickListener, which is stored in mClickListener for the per-row click listener to use.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Tasks: icon, name, summary and reward; a tapped task is reported by position.
 */
public class TaskCenterAdapter extends BaseQuickAdapter<TaskCenterEntity, BaseViewHolder> {

    OnTaskClickListener mClickListener;

    public TaskCenterAdapter(List<TaskCenterEntity> data) {
        super(R.layout.item_game, data);
    }

    public void setOnTaskClickListener(OnTaskClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCenterEntity item) {
        helper.setText(R.id.tv_name, item.getTaskName());
        helper.setText(R.id.tv_desc, item.getSummary());
        // The reward is shown with a plus sign, e.g. a coin value of 50 shows as "+50".
        helper.setText(R.id.tv_time, "+" + item.getCoin());
        // The default image stands in both while the icon loads and when loading fails.
        Glide.with(mContext).load(item.getIconRes())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // The whole row is the click target. The listener is given this adapter and the holder
        // rather than a position computed at bind time.
        helper.getConvertView().setOnClickListener(new TaskCenterClickListener(this, helper));
    }

    public interface OnTaskClickListener {
        void onTaskClick(int position);
    }
}
