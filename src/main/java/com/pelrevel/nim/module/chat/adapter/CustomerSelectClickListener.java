/*
 * Toggles one customer row in a multi-select list. It flips the row's icon, updates the adapter's
 * shared selection map, id set and hasSelection flag, then reports the click to the adapter's
 * callback. Nothing happens unless a callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.kqlt1.R;

class CustomerSelectClickListener implements View.OnClickListener {
    final CustomerSelectChooseAdapter adapter;
    final BaseViewHolder holder;
    final TeamCustomerListEntity entity;
    final ImageView chooseIcon;

    CustomerSelectClickListener(CustomerSelectChooseAdapter customerSelectChooseAdapter, TeamCustomerListEntity teamCustomerListEntity, ImageView imageView, BaseViewHolder baseViewHolder) {
        this.adapter = customerSelectChooseAdapter;
        this.entity = teamCustomerListEntity;
        this.chooseIcon = imageView;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Selection state changes only when selectedStates exists. Otherwise the click is
            // still reported, but nothing is toggled.
            if (adapter.selectedStates != null) {
                // Whether the entity id is in selectedIds decides the toggle: present means
                // deselect, absent means select. hasSelection records only this click, not whether
                // other rows remain selected.
                if (adapter.selectedIds != null && adapter.selectedIds.contains(entity.getId())) {
                    chooseIcon.setImageResource(R.mipmap.icon_customer_no_choosee);
                    adapter.hasSelection = false;
                    adapter.selectedStates.put(holder.getAdapterPosition(), false);
                    adapter.selectedIds.remove(entity.getId());
                } else {
                    adapter.selectedStates.put(holder.getAdapterPosition(), true);
                    adapter.hasSelection = true;
                    chooseIcon.setImageResource(R.mipmap.icon_customer_choose);
                    adapter.selectedIds.add(entity.getId());
                }
            }
            // The callback runs after the toggle, so it sees the updated selectedIds. It receives
            // the adapter position and the entity id.
            adapter.listener.onCustomerItemSelected(holder.getAdapterPosition(), entity.getId());
        }
    }
}
