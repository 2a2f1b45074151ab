/*
 * Lists the pack counts a player can pick for a red packet game as selectable chips, keeping two
 * selection records. selectedPosition names the single chip drawn highlighted. selectedNums
 * gathers the pack numbers of items passed to select and not yet deselected. select and deselect
 * each update the number set and the item's flag, then redraw every row. Only select moves the
 * highlight, so a deselected chip stays highlighted.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.kqlt1.R;

import io.reactivex.annotations.NonNull;

import java.util.HashSet;
import java.util.List;

public class TeamRedPackGamePackCountAdapter extends BaseQuickAdapter<TeamRedpackGameEntity.PackSingleListBean, BaseViewHolder> {

    private HashSet<String> selectedNums;//存放选中的雷号
    /**
     * -1 means no chip is highlighted until select is called.
     */
    private int selectedPosition = -1;

    public TeamRedPackGamePackCountAdapter(@NonNull List<TeamRedpackGameEntity.PackSingleListBean> data) {
        super(R.layout.item_red_pack_game_pack_count, data);
        selectedNums = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedpackGameEntity.PackSingleListBean item) {

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        LinearLayout ll_ray = (LinearLayout) helper.getView(R.id.ll_ray);

        if (selectedPosition == helper.getAdapterPosition()) {
            tv_name.setTextColor(0xffffffff);
            ll_ray.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_pack_game_packnum_select));
        } else {
            tv_name.setTextColor(0xff000000);
            ll_ray.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_pack_game_packnum_noselect));
        }

        helper.setText(R.id.tv_name, item.getSendThunderPackNum());


    }

    /**
     * Looks up the item at the position and tests its pack number against selectedNums; no item
     * means false.
     */
    public final boolean isSelected(int position) {

        TeamRedpackGameEntity.PackSingleListBean item = getItem(position);
        if (item != null) {
            return selectedNums.contains(item.getSendThunderPackNum());
        }
        return false;
    }

    public void select(int position) {
        selectedPosition = position;
        TeamRedpackGameEntity.PackSingleListBean item = getItem(position);
        if (item != null) {
            selectedNums.add(item.getSendThunderPackNum());
            item.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 得到选择的雷号数据
     */
    public HashSet<String> getSelectedNums() {
        // Hands out the live set, not a copy.
        return selectedNums;
    }


    public void deselect(int position) {
        TeamRedpackGameEntity.PackSingleListBean item = getItem(position);
        if (item != null) {
            selectedNums.remove(item.getSendThunderPackNum());
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts distinct pack numbers, so two items sharing a number count once.
     */
    public int getSelectedCount() {
        return selectedNums.size();
    }
}
