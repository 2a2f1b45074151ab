/*
 * RecyclerView adapter that shows rate items, each with its name, an odds label and its rate
 * value, and highlights at most one row. A tap stores that row's adapter position in
 * selectPosition, queues a full refresh and tells the listener. On each rebind, convert compares
 * the row's position with selectPosition to choose selected or normal styling.
 */
package com.pelrevel.nim.api.result.entity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateAdapter extends BaseQuickAdapter<GameRateEntity.ItemInfoBean, BaseViewHolder> {
    List<GameRateEntity.ItemInfoBean> datas;
    @SuppressLint("UseSparseArrays")
    Map<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 means no row has been picked yet, so rows draw with normal styling until a tap or
     * setSelectPosition.
     */
    private int selectPosition = -1;
    OnClickListener listener;

    public RateAdapter(@NonNull List<GameRateEntity.ItemInfoBean> data) {
        super(R.layout.item_rate, data);
        this.datas = data;
    }

    /**
     * Posting notifyDataSetChanged through a Handler defers the redraw until after the current
     * click callback, including listener.onItemClick, has returned.
     */
    private void specialUpdate() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }


    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * This only stores the position; the highlight moves when rows are next bound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;


    }

    @Override
    protected void convert(BaseViewHolder helper, GameRateEntity.ItemInfoBean item) {

        final TextView textName = helper.getView(R.id.tv_name);
        TextView textRate = helper.getView(R.id.tv_name_rate);
        TextView tvRate = helper.getView(R.id.tv_ratio);
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_name_rate, "赔率");
        helper.setText(R.id.tv_ratio, item.getRate() + "");
        final LinearLayout rate = helper.getView(R.id.ll_rate);
        helper.getView(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, not even moving the highlight. For
                // example, if row 0 is selected and row 2 is tapped, selectPosition becomes 2, the
                // refresh rebinds, row 2 gets the select background and white text, and row 0
                // falls back to normal styling.
                if (listener != null) {
                    selectPosition = helper.getAdapterPosition();
                    specialUpdate();
                    listener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
        if (selectPosition == helper.getAdapterPosition()) {
            rate.setBackgroundResource(R.mipmap.bg_odds_select);
            textName.setTextColor(Color.WHITE);
            textRate.setTextColor(Color.WHITE);
            tvRate.setTextColor(Color.WHITE);
        } else {
            rate.setBackgroundResource(R.mipmap.bg_odds_nomal);
            textName.setTextColor(Color.parseColor("#333333"));
            textRate.setTextColor(Color.parseColor("#333333"));
            tvRate.setTextColor(Color.parseColor("#FF3414"));
        }
    }

    public interface OnClickListener {

        void onItemClick(int position);
    }
}
