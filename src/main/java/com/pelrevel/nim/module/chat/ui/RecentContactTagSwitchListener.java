/*
 * Mirrors a switch in P2PProfileDetailFragment onto tag value 1 of the account's P2P recent
 * contact, updating the contact and notifying listeners whenever its tag changes.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.library.widget.UISwitchButton;

class RecentContactTagSwitchListener implements UISwitchButton.OnCheckedChangeListener {
    final P2PProfileDetailFragment fragment;

    RecentContactTagSwitchListener(P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.fragment = p2PProfileDetailFragment;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        RecentContact queryRecentContact = NIMClient.getService(MsgService.class).queryRecentContact(this.fragment.account, SessionTypeEnum.P2P);
        if (checked) {
            // With no recent contact yet, switching on creates an empty one that already carries
            // tag 1 and the current time, so the tag has a contact to live on.
            if (queryRecentContact == null) {
                NIMClient.getService(MsgService.class).createEmptyRecentContact(this.fragment.account, SessionTypeEnum.P2P, 1L, System.currentTimeMillis(), true);
            } else {
                CommonUtil.addTag(queryRecentContact, 1L);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(queryRecentContact);
            }
        } else if (queryRecentContact != null) {
            CommonUtil.removeTag(queryRecentContact, 1L);
            NIMClient.getService(MsgService.class).updateRecentAndNotify(queryRecentContact);
        }
    }
}
