/*
 * Binds team customers with a tick that follows the positions the screen marks through addSelected
 * and removeSelected. Each bind gives the row's click area a CustomerSelectClickListener holding
 * this adapter, the item, the tick view and the holder. The screen then updates the selection and
 * can report it to the SelectChangeListener. Because picks are kept by position, they describe the
 * list as it stands and do not follow items that move.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Team customers to pick from; the screen keeps the picks, and the ticks follow them.
 */
public class CustomerSelectChooseAdapter extends BaseQuickAdapter<TeamCustomerListEntity, BaseViewHolder> {

    final Map<Integer, Boolean> selectedStates = new HashMap<>();
    /**
     * Positions the screen has selected; the ticks follow these.
     */
    final Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Customer ids for the screen's picks.
     */
    final HashSet<String> selectedIds = new HashSet<>();
    /**
     * Receives a picked position and its id; null until setSelectListener is called.
     */
    SelectChangeListener listener;
    /**
     * True while selectedPositions is non-empty, kept in step by addSelected and removeSelected.
     */
    boolean hasSelection;

    public CustomerSelectChooseAdapter(List<TeamCustomerListEntity> data) {
        super(R.layout.item_select_team_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCustomerListEntity item) {
        // A null entry leaves the recycled row as it was bound before.
        if (item == null) {
            return;
        }
        ImageView chooseIcon = helper.getView(R.id.iv_choose);
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Concatenating with "" turns a null name into the text "null" and lets a number be shown.
        helper.setText(R.id.tv_name, "" + item.getUserName());
        helper.setText(R.id.tv_id, "" + item.getId());
        // The introduction line is always blank.
        helper.setText(R.id.tv_introduce, "" + "");
        // The divider is shown on every row but the last.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != getItemCount() - 1);
        // The tick comes from selectedPositions, so a rebind after a change shows the current
        // state.
        chooseIcon.setImageResource(isSelected(helper.getAdapterPosition()) ? R.mipmap.icon_customer_choose : R.mipmap.icon_customer_no_choosee);
        // Set on every bind, so a recycled row gets the current item and tick view.
        helper.getView(R.id.rl_choose_customer).setOnClickListener(new CustomerSelectClickListener(this, item, chooseIcon, helper));
    }

    public void setSelectListener(SelectChangeListener listener) {
        this.listener = listener;
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public void addSelected(int position) {
        // Adding a position twice has no further effect, because it is a set.
        selectedPositions.add(position);
        hasSelection = true;
    }

    public void removeSelected(int position) {
        selectedPositions.remove(position);
        // From {2, 5}, removing 5 leaves {2} and hasSelection stays true; removing 2 then sets it
        // false.
        hasSelection = !selectedPositions.isEmpty();
    }

    public interface SelectChangeListener {
        void onCustomerItemSelected(int position, String id);
    }
}
