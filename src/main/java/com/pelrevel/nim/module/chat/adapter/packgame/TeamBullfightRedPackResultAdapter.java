/*
 * Binds each claim record of a bullfight red packet round to a row showing the banker badge,
 * result number, avatar, time, name and amount. The state given to setState controls whether the
 * banker's result is hidden, and changing it redraws all rows.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.kqlt1.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TeamBullfightRedPackResultAdapter extends BaseQuickAdapter<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean, BaseViewHolder> {

    /**
     * Round state. A value of 1 hides the banker's result behind a question mark. It starts at 0,
     * so every result shows until setState is called.
     */
    private int state;

    public TeamBullfightRedPackResultAdapter(@Nullable List<TeamRedPackGameMineClearanceDetailEntity.ReceivListBean> data) {
        super(R.layout.item_nn_game_detail_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedPackGameMineClearanceDetailEntity.ReceivListBean item) {

        TextView tv_banker = (TextView) helper.getView(R.id.tv_banker);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);

        //庄家标志
        if (1 == item.getBanker()) {
            tv_banker.setVisibility(View.VISIBLE);
        } else {
            tv_banker.setVisibility(View.GONE);
        }

        if (item.getBanker() == 1 && state == 1) { //庄家在 state 为 1 时不显示结果
            tv_content.setText("?");
            tv_content.setBackgroundResource(R.mipmap.bg_nn_gray);
        } else {//展示结果，值为 10 时显示为空
            // getNNnum is compared with equals, so it must be non-null here; for example "7" shows
            // as 7 over the normal background.
            tv_content.setText(item.getNNnum().equals("10") ? "" : item.getNNnum());
            tv_content.setBackgroundResource(R.mipmap.nn_bg);
        }

        // Glide crops the avatar to a circle and shows the default portrait while loading and on
        // failure.
        Glide.with(mContext).load(item != null ? item.getUserPic() : "")
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_time, item.getReceiveTime());
        helper.setText(R.id.tv_name, item.getRecUserName());
        helper.setText(R.id.tv_msg, item.getRecMoney());
    }

    public void setState(int state) {
        this.state = state;
        // Full refresh so that rows already bound pick up the new state.
        notifyDataSetChanged();
    }
}
