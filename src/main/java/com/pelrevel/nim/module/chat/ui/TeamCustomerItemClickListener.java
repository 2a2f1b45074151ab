/*
 * Handles a tap on a team customer entry in TeamCustomerAndUrlAdapter. It uses the item list given
 * at construction and the fragment reached through owner.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.module.chat.adapter.TeamCustomerAndUrlAdapter;

import java.util.List;

class TeamCustomerItemClickListener implements TeamCustomerAndUrlAdapter.TeamCustomerAndUrlItemClickListener {
    final TeamCustomerListCallback owner;
    final List list;

    TeamCustomerItemClickListener(TeamCustomerListCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onItemClick(int i) {
        // An empty list or a null entry at the tapped index does nothing.
        if (this.list.size() != 0 && list.get(i) != null) {
            // friends open a chat directly, others are added first
            if (NimUIKit.getContactProvider().isMyFriend(((TeamCustomerListEntity) list.get(i)).getId())) {
                // The fragment's context is cast to BaseActivity, so the fragment must be hosted
                // by one.
                P2PChatFragment.start((app.ui.base.BaseActivity) owner.fragment.context, ((TeamCustomerListEntity) list.get(i)).getId());
            } else {
                // DIRECT_ADD is the verify type passed with the friend request.
                owner.fragment.addFriend(((TeamCustomerListEntity) list.get(i)).getId(), VerifyType.DIRECT_ADD);
            }
        }
    }
}
