/*
 * Lists the pack counts a player can pick for a red packet game as selectable chips. It keeps two
 * selection records side by side: selectedPosition decides which single chip is drawn highlighted,
 * and selectedNums collects the pack numbers of items passed to select and not deselected since.
 * select updates both and redraws. deselect only drops the number and clears the item flag, so the
 * highlight and screen stay as they are until something else refreshes.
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

public class TeamRedPackDoreGamePackCountAdapter extends BaseQuickAdapter<TeamRedpackGameEntity.PackManyListBean, BaseViewHolder> {

    private HashSet<String> selectedNums;//存放选中的雷号
    /**
     * -1 highlights no chip until select is called.
     */
    private int selectedPosition = -1;

    public TeamRedPackDoreGamePackCountAdapter(@NonNull List<TeamRedpackGameEntity.PackManyListBean> data) {
        super(R.layout.item_red_pack_game_pack_count, data);
        selectedNums = new HashSet<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedpackGameEntity.PackManyListBean item) {

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        LinearLayout ll_ray = (LinearLayout) helper.getView(R.id.ll_ray);

        if (selectedPosition == helper.getAdapterPosition()) {
            tv_name.setTextColor(0xffffffff);
            ll_ray.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_pack_game_packnum_select));
        } else {
            tv_name.setTextColor(0xff000000);
            ll_ray.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_pack_game_packnum_noselect));
        }

        helper.setText(R.id.tv_name, "" + item.getSendThunderPackNum());


    }

    /**
     * True when the item's pack number is in selectedNums; a position with no item gives false.
     */
    public final boolean isSelected(int position) {

        TeamRedpackGameEntity.PackManyListBean item = getItem(position);
        if (item != null) {
            return selectedNums.contains(item.getSendThunderPackNum());
        }
        return false;
    }

    public void select(int position) {
        selectedPosition = position;
        TeamRedpackGameEntity.PackManyListBean item = getItem(position);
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
        // Returns the live set, so a caller's changes alter the adapter's selection.
        return selectedNums;
    }


    /**
     * Removing a number that is not in the set, or using a position with no item, changes nothing.
     */
    public void deselect(int position) {
        TeamRedpackGameEntity.PackManyListBean item = getItem(position);
        if (item != null) {
            selectedNums.remove(item.getSendThunderPackNum());
            item.setSelect(false);
        }

    }

    /**
     * Counts distinct numbers, so two items sharing a pack number count once.
     */
    public int getSelectedCount() {
        return selectedNums.size();
    }
}
