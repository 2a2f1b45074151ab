/*
 * Binds each claim record of a mine-clearance red packet game to a row with avatar, time, name,
 * amount and a status badge. The status from the constructor or setStatus decides whether the
 * badge can appear at all. The item's pack state, welfare state and max-or-min flag then pick the
 * icon and text.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.kqlt1.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TeamRedPackGameMineClearanceDetailAdapter extends BaseQuickAdapter<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean, BaseViewHolder> {

    private int status;


    public TeamRedPackGameMineClearanceDetailAdapter(@Nullable List<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean> data, int status) {
        super(R.layout.item_red_packet_game_detail_info, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedPackGameMineClearanceDetailEntity.ReceivListBean item) {

        Glide.with(mContext).load(item != null ? item.getUserPic() : "")
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_time, item.getReceiveTime());
        helper.setText(R.id.tv_name, item.getRecUserName());
        helper.setText(R.id.tv_msg, item.getRecMoney());

        LinearLayout ll_status = (LinearLayout) helper.getView(R.id.ll_status);
        ImageView iv_status = (ImageView) helper.getView(R.id.iv_status);
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        TextView tv_msg = (TextView) helper.getView(R.id.tv_msg);
        // Rows are recycled, so the layout's own text colours are stored on the view, keyed by its
        // id, the first time it is bound. Every later bind restores them, which undoes a welfare
        // colour set for an earlier item.
        if (tv_msg.getTag(R.id.tv_msg) == null) {
            tv_msg.setTag(R.id.tv_msg, tv_msg.getTextColors());
        }
        tv_msg.setTextColor((ColorStateList) tv_msg.getTag(R.id.tv_msg));

        if (status == 1 || status == 2) {//展示状态信息
            ll_status.setVisibility(View.VISIBLE);
            //雷包
            if (item.getPackState() == 1) {
                iv_status.setImageResource(R.mipmap.icon_red_game_boom);
                tv_status.setText("不幸中雷");
                tv_status.setTextColor(Color.parseColor("#ffff0f00"));
            } else {
                // Welfare state 0 falls back to the max-or-min flag: 1 marks the lowest amount, 2
                // the highest, and any other value hides the badge.
                if (item.getWelfareNumState() == 0) {
                    if (item.getMaxOrMin() == 1) {
                        iv_status.setImageResource(R.mipmap.icon_red_game_min);
                        tv_status.setText("手气最差");
                        tv_status.setTextColor(Color.parseColor("#ff858585"));
                    } else if (item.getMaxOrMin() == 2) {
                        iv_status.setImageResource(R.mipmap.icon_red_game_max);
                        tv_status.setText("手气最佳");
                        tv_status.setTextColor(Color.parseColor("#ffff8a00"));
                    } else {
                        ll_status.setVisibility(View.GONE);
                    }
                } else if (item.getWelfareNumState() == 1) {
                    iv_status.setImageResource(R.mipmap.icon_red_game_fuli);
                    tv_msg.setTextColor(Color.parseColor("#ffff5a00"));
                    tv_status.setText("获得福利");
                    tv_status.setTextColor(Color.parseColor("#ffff5a00"));
                }
            }


        } else {
            ll_status.setVisibility(View.GONE);
        }

    }

    /**
     * 设置状态，为 1 或 2 时展示领取状态
     */
    public void setStatus(int status) {
        // This does not refresh, so rows already on screen keep the old status until they are
        // rebound.
        this.status = status;
    }
}
