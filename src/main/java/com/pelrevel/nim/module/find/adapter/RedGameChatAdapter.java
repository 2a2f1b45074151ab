/*
 * Binds red-packet chat entries to one of two layouts: entries whose user id matches the logged-in
 * account use view type 2, and all others use type 1. convert fills in the name, text and avatar,
 * picks a background from the side and the received state, sets the rate-type label, and attaches
 * a click listener that reports the bound position through RedGameChatItemListener.
 */
package com.pelrevel.nim.module.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.holder.ConvertViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RedGameChatAdapter extends BaseMultiItemQuickAdapter<RedGameChatEntity, BaseViewHolder> {
    /**
     * Set through setListener; clicks are dropped while it is null.
     */
    RedGameChatAdapter.RedGameChatItemListener listener;

    public RedGameChatAdapter(RecyclerView recyclerView, List<RedGameChatEntity> data) {
        super(recyclerView, data);
        // Types 1 and 2 match the values returned by getViewType and the constants in
        // RedGameChatViewType.
        this.addItemType(1, R.layout.layout_game_red_chat_left, ConvertViewHolder.class);
        this.addItemType(2, R.layout.layout_game_red_chat_right, ConvertViewHolder.class);
    }

    @Override
    protected int getViewType(RedGameChatEntity entity) {
        // A null entity or an empty account falls back to type 1; for example, with account "a1",
        // userId "a1" gives 2 and userId "b2" gives 1.
        if (entity == null) {
            return 1;
        } else if (TextUtils.isEmpty(GlobalState.getAccount())) {
            return 1;
        } else {
            return GlobalState.getAccount().equals(entity.getUserId()) ? 2 : 1;
        }
    }

    @Override
    protected String getItemKey(RedGameChatEntity entity) {
        // Concatenates the id and hashCode as text; for example, id 5 and hash 123 give "5123".
        return "" + entity.getId() + entity.hashCode();
    }

    @Override
    protected void convert(BaseViewHolder helper, RedGameChatEntity item, int position, boolean loadMore) {
        super.convert(helper, item, position, loadMore);
        View RedPacketDetailLayout = helper.getView(R.id.message_item_redpacket_detail_layout);
        TextView userNameTv = helper.getView(R.id.user_nick_name);
        TextView leftbottomTv = helper.getView(R.id.red_bottom_tv);
        // Null-checked, so a layout without red_bottom_tv is tolerated.
        if (leftbottomTv != null) {
            leftbottomTv.setText("查看红包");
        }

        RoundedImageView headImage = helper.getView(R.id.user_header);
        TextView redpacketDesTv = helper.getView(R.id.tv_content);
        // A null name or null content shows as empty text.
        userNameTv.setText(item.getUserName() != null ? item.getUserName() : "");
        redpacketDesTv.setText(item.getContent() != null ? item.getContent() : "");
        // The avatar is circle-cropped, with the default portrait shown both while loading and on
        // error.
        Glide.with(this.mContext).load(item != null ? item.getUserPic() : "").apply((new RequestOptions()).circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(headImage);
        // The background depends on side and receipt: isReceive 0 selects the receive image, and
        // any other value selects the received image.
        if (getViewType(item) == 1) {
            if (item.getIsReceive() == 0) {
                RedPacketDetailLayout.setBackgroundResource(R.mipmap.game_redpacket_left_receive);
            } else {
                RedPacketDetailLayout.setBackgroundResource(R.mipmap.game_redpacket_left_received);
            }
        } else if (getViewType(item) == 2) {
            if (item.getIsReceive() == 0) {
                RedPacketDetailLayout.setBackgroundResource(R.mipmap.game_redpacket_right_receive);
            } else {
                RedPacketDetailLayout.setBackgroundResource(R.mipmap.game_redpacket_right_received);
            }
        }

        TextView rateTypeTv = (TextView)helper.getView(R.id.rate_type_tv);
        String desc = "";
        // Rate type 1 shows the label 不; every other value leaves the label empty.
        if (item.getRateType() == 1) {
            desc = "不";
        } else {
            desc = "";
        }

        rateTypeTv.setText(desc);
        if (RedPacketDetailLayout != null) {
            // The position is captured at bind time, so the callback reports the position from
            // this row's last convert, not its current one.
            RedPacketDetailLayout.setOnClickListener(new RedGameChatItemClickListener(this, position));
        }

    }

    public void setListener(RedGameChatAdapter.RedGameChatItemListener listener) {
        this.listener = listener;
    }

    public interface RedGameChatItemListener {
        void onRedPacketClick(int position);
    }

    /**
     * Names for the literals 1 and 2; the code above uses the numbers directly.
     */
    interface RedGameChatViewType {
        int TYPE_LEFT = 1;
        int TYPE_RIGHT = 2;
    }
}
