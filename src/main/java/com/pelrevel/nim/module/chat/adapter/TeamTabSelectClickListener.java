/*
 * Toggles one row's selection in the owning adapter on each click. Whether the entity's id is
 * already in the selected-id collection picks the branch. Four pieces of state then flip together:
 * the icon, the adapter's position-to-checked map, the selected-id collection and the entity's own
 * flag. Afterwards the listener receives the position and id. Nothing happens while the adapter's
 * listener is null.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.kqlt1.R;

class TeamTabSelectClickListener implements View.OnClickListener {
    final TeamTabAvilivableAdapter this$0;
    final TeamTabAviliableEntity val$entity;
    final ImageView val$icon;
    final BaseViewHolder val$holder;

    TeamTabSelectClickListener(TeamTabAvilivableAdapter this$0, TeamTabAviliableEntity val$entity, ImageView val$icon, BaseViewHolder val$holder) {
        this.this$0 = this$0;
        this.val$entity = val$entity;
        this.val$icon = val$icon;
        this.val$holder = val$holder;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.listener != null) {
            // Membership of the id in selectedIds decides which way the row flips, not the checked
            // map or the entity flag.
            if (this.this$0.selectedIds != null && this.this$0.selectedIds.contains(this.val$entity.getId())) {
                this.val$icon.setImageResource(R.mipmap.icon_customer_no_choosee);
                this.this$0.checkedMap.put(this.val$holder.getAdapterPosition(), false);
                this.this$0.selectedIds.remove(this.val$entity.getId());
                this.val$entity.setSelect(false);
            } else {
                this.this$0.checkedMap.put(this.val$holder.getAdapterPosition(), true);
                this.val$icon.setImageResource(R.mipmap.icon_customer_choose);
                this.this$0.selectedIds.add(this.val$entity.getId());
                this.val$entity.setSelect(true);
            }
            this.this$0.listener.onTabItemSelected(this.val$holder.getAdapterPosition(), this.val$entity.getId());
        }
    }
}
