/*
 * Binds each tab entity into the shared item_team_dedicated row: a round picture, the name and
 * description, with the on/off switch hidden. The row body, the edit button and the remove button
 * each get their own listener object. Each listener is built from this adapter and the row's
 * holder, so the row's position can be read when the tap happens rather than at bind time. The
 * screen supplies the callbacks through setListener.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A team's tabs: tapping a row opens the tab; it can also be edited or removed.
 */
public class TeamDedicatedTabAdapter extends BaseQuickAdapter<TeamTabInfoEntity, BaseViewHolder> {

    /**
     * Package-private, so the listener classes of this package can reach it; it stays null until
     * setListener is called.
     */
    TeamDedicatedTabListener listener;

    public TeamDedicatedTabAdapter(List<TeamTabInfoEntity> data) {
        super(R.layout.item_team_dedicated, data);
    }

    public void setListener(TeamDedicatedTabListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamTabInfoEntity item) {
        Glide.with(mContext).load(item.getTabPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, "" + item.getTabName());
        helper.setText(R.id.tv_info, "" + item.getTabDec());
        // setGone with false hides the switch; the link adapter uses this same layout and shows
        // the switch instead.
        helper.setGone(R.id.sb_enable, false);
        helper.getView(R.id.layout_item).setOnClickListener(new TeamDedicatedTabFirstClickListener(this, helper));
        helper.getView(R.id.tv_edit).setOnClickListener(new TeamDedicatedTabSecondClickListener(this, helper));
        helper.getView(R.id.tv_remove).setOnClickListener(new TeamDedicatedTabThirdClickListener(this, helper));
    }

    public interface TeamDedicatedTabListener {
        void onFirstClick(int position);

        void onSecondClick(int position);

        void onThirdClick(int position);
    }
}
