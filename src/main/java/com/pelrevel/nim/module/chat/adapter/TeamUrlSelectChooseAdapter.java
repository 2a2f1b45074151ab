/*
 * List adapter for picking team urls. Each row shows a circle-cropped picture, a name, an id, an
 * intro line and a choose icon. Selection lives in two places: the entity's select flag, which
 * drives the icon, and selectedIds, keyed by entity id. addSelected and removeSelected update both
 * and then redraw. Row taps are handed to TeamUrlSelectClickListener, which gets the adapter,
 * entity, icon and holder and reaches these package-private fields directly.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.roundwidget.RoundImageView;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class TeamUrlSelectChooseAdapter extends BaseQuickAdapter<TeamUrlListEntity, BaseViewHolder> {

    /**
     * Maps adapter position to a selected flag. Nothing in this file reads or writes it.
     */
    Map<Integer, Boolean> selectedStates = new HashMap<>();
    /**
     * Holds the ids of selected entities. As a set, it keeps one entry per id.
     */
    HashSet<String> selectedIds = new HashSet<String>();
    /**
     * Set through setSelectListener. It stays null until then.
     */
    SelectChangeListener listener;
    boolean hasSelection = false;

    public TeamUrlSelectChooseAdapter(@Nullable List<TeamUrlListEntity> data) {
        super(R.layout.item_select_team_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamUrlListEntity o) {
        // Null items are skipped, so such a row keeps whatever its recycled holder last showed.
        if (o == null){
            return;
        }
        RoundImageView mIvPic = baseViewHolder.getView(R.id.iv_pic);
        ImageView mIvChoose = baseViewHolder.getView(R.id.iv_choose);
        com.bumptech.glide.Glide.with(mContext).load(o.getPicUrl()).apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(mIvPic);
        // the last row hides its divider line
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            baseViewHolder.setGone(R.id.view_line, false);
            if (o.isSelect()) {
                mIvChoose.setImageResource(R.mipmap.icon_customer_choose);
            } else {
                mIvChoose.setImageResource(R.mipmap.icon_customer_no_choosee);
            }
        }
        // Concatenating with an empty string turns a null value into the text "null" instead of
        // passing null to setText.
        baseViewHolder.setText(R.id.tv_name, "" + o.getName());
        baseViewHolder.setText(R.id.tv_id, "" + o.getId());
        baseViewHolder.setText(R.id.tv_introduce, "" + o.getInfo());
        // The icon follows the entity flag, not selectedIds.
        if (o.isSelect()) {
            mIvChoose.setImageResource(R.mipmap.icon_customer_choose);
        } else {
            mIvChoose.setImageResource(R.mipmap.icon_customer_no_choosee);
        }
        // A new listener is attached on every bind, so it always holds the entity that is
        // currently bound.
        baseViewHolder.getView(R.id.rl_choose_customer).setOnClickListener(new TeamUrlSelectClickListener(this,o,mIvChoose,baseViewHolder));
    }

    public final boolean isSelected(int position) {
        // getItem returns null for an out-of-range position, and that case reads as not selected.
        TeamUrlListEntity item = getItem(position);
        return item != null && selectedIds.contains(item.getId());
    }

    /**
     * Marks the item at this position in both the id set and its entity flag. It redraws even when
     * the position has no item.
     */
    public void addSelected(int position) {
        TeamUrlListEntity item = getItem(position);
        if (item != null) {
            selectedIds.add(item.getId());
            item.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the item at this position from both the id set and its entity flag. Like addSelected,
     * it redraws the whole list.
     */
    public void removeSelected(int position) {
        TeamUrlListEntity item = getItem(position);
        if (item != null) {
            selectedIds.remove(item.getId());
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(SelectChangeListener listener) {
        this.listener = listener;
    }

    public interface SelectChangeListener {
        void onUrlItemSelected(int position, String id);
    }
}
