/*
 * Shows each red packet game send record as a collapsible card with sender, total in gold coins,
 * time and pack count. Each bind builds a fresh TeamRedPackRecordItemAdapter for the nested list
 * of claims. The item's visible flag decides whether that list is expanded. Taps on the content
 * area go to the adapter's child-click listener.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class TeamRedPackRecordDetailAdapter extends BaseQuickAdapter<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean, BaseViewHolder> {

    private String recordType;
    /**
     * Holds the list given to the constructor; replaceRecord writes into it.
     */
    List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> records;
    /**
     * Reassigned on every bind, so it points only at the most recently bound row's nested adapter.
     */
    TeamRedPackRecordItemAdapter itemAdapter;

    /**
     * 群红包游戏发包记录
     */
    public TeamRedPackRecordDetailAdapter(@Nullable List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean> data, String recordType) {
        super(R.layout.item_team_record_redpack_detail, data);
        this.records = data;
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean item) {

        helper.setText(R.id.tv_content_name, item.getSendName() + "(" + item.getSendId() + ")");
        helper.setText(R.id.tv_content_money, item.getMoney() + "金币");//红包总额
        helper.setText(R.id.tv_time, item.getSendTime());
        helper.setText(R.id.tv_count, "发包数量" + item.getNum());

        View view = helper.getView(R.id.view);
        ImageView iv_right = (ImageView) helper.getView(R.id.iv_right);

        RecyclerView rvContent;
        rvContent = (RecyclerView) helper.getView(R.id.rv_content);
        // A new layout manager and adapter are made on each bind, so the nested list shows the
        // current item's claims and recordType.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        itemAdapter = new TeamRedPackRecordItemAdapter(item.getDetailContentEntities(), recordType);
        rvContent.setAdapter(itemAdapter);

        View llContent = (View) helper.getView(R.id.ll_content);
        helper.addOnClickListener(R.id.ll_content);

        // Collapsed rows hide the claim list and show the divider view with the up arrow; expanded
        // rows do the reverse.
        if (!item.isVisible()) {
            llContent.setVisibility(View.GONE);

            view.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_arrow_record_redpack_up);
        } else {
            llContent.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_arrow_record_redpack_down);
            view.setVisibility(View.GONE);
        }

        // Passes the record's state down, so the nested rows leave the odds column blank while it
        // is 0.
        itemAdapter.setState(item.getState());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A null record is ignored; a position outside the list's range throws from List.set.
     */
    public void replaceRecord(TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean record, int positon) {
        if (record != null) {
            records.set(positon, record);
            notifyDataSetChanged();
        }
    }
}
