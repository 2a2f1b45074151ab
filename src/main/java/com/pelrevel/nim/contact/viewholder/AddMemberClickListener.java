package com.pelrevel.nim.contact.viewholder;

import android.view.View;

/**
 * The grid's "add" cell: asks the screen to invite members.
 */
class AddMemberClickListener implements View.OnClickListener {
    final ProfileMemberHolder holder;

    AddMemberClickListener(ProfileMemberHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.eventListener != null) {
            holder.eventListener.onAddMember();
        }
    }
}
