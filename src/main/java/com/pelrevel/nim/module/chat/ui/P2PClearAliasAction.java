/*
 * Runs after the user confirms in a warning dialog, and clears the friend's alias through the SDK
 * FriendService. It shows loading, then sends a field update for the account held by the profile
 * fragment. The result goes to P2PClearAliasCallback, which is given this action rather than the
 * fragment.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.pelrevel.nim.dialog.SeriousWarnDialog;

import java.util.HashMap;
import java.util.Map;

class P2PClearAliasAction implements SeriousWarnDialog.ConfirmListener {
    final P2PProfileDetailFragment fragment;

    P2PClearAliasAction(final P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onConfirm() {
        // Loading is shown before the asynchronous request starts, so the UI is busy while the
        // update runs.
        fragment.showLoading();
        Map<FriendFieldEnum, Object> fields = new HashMap<>();
        // Only the ALIAS field is sent, set to an empty string, and no other friend fields are
        // included.
        fields.put(FriendFieldEnum.ALIAS, "");
        // The account comes from the fragment's account field. The callback receives this action,
        // so it reaches the fragment through this action's fragment field.
        NIMClient.getService(FriendService.class).
                updateFriendFields(fragment.account, fields).
                setCallback(new P2PClearAliasCallback(this));
    }
}
