/*
 * Binds settings rows from MineItemInfo: name, detail (empty when null), and no icon. Only the row
 * whose item id equals ITEM_SWITCH shows the UISwitchButton, set to the item's checked state. A
 * listener is attached to that switch only when one has been registered through
 * setOnSwitchChangeListener.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Settings rows: a name and a detail; the message-detail row (id 2) carries a switch whose changes
 * go to the switch listener.
 */
public class SetItemAdapter extends BaseQuickAdapter<MineItemInfo, BaseViewHolder> {

    /**
     * The item id whose row gets a switch; every other id hides it.
     */
    static final int ITEM_SWITCH = 2;

    OnSwitchChangeListener switchListener;

    public SetItemAdapter(List<MineItemInfo> data) {
        super(R.layout.item_set, data);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.switchListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemInfo item) {
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_detail, item.getDetail() != null ? item.getDetail() : "");
        helper.setGone(R.id.iv_icon, false);
        UISwitchButton switchButton = helper.getView(R.id.sb_switch);
        // For example, an item with id 2 shows the switch, while ids 1 or 3 hide it.
        boolean hasSwitch = item.getItemId() == ITEM_SWITCH;
        helper.setGone(R.id.sb_switch, hasSwitch);
        if (hasSwitch) {
            switchButton.setOn(item.isChecked());
            // Rows are recycled, so the switch listener is set again on every bind and cleared
            // when no outside listener is registered. A listener registered later takes effect
            // only once the row is bound again.
            switchButton.setOnCheckedChangeListener(switchListener != null ? new SetItemSwitchListener(this) : null);
        }
    }

    public interface OnSwitchChangeListener {
        void onSwitchChanged(boolean isChecked);
    }
}
