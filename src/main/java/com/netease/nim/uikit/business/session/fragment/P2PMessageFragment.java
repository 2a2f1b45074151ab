/*
 * Decides whether a one-to-one chat may send a message. Sending is allowed when the peer's
 * user-info extension JSON marks them as a customer; otherwise it is allowed only when the peer is
 * a friend.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单聊界面
 */
public class P2PMessageFragment extends MessageFragment {

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        // The friend lookup runs first, even when the customer rule below ends up returning true.
        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(sessionId);
        NimUserInfo friendInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(sessionId);
        // With no user info, or an empty extension string, the result is only the friend check.
        if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getExtension())) {
            try {
                JSONObject jsonObject = new JSONObject(friendInfo.getExtension());
                // A missing key goes straight to the friend check. A value that is not an integer,
                // or malformed JSON, throws JSONException, which is only logged before the friend
                // check runs. For example, {"isCustomer":1} allows sending.
                if (jsonObject.has("isCustomer") && jsonObject.getInt("isCustomer") == 1) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isFriend;
    }
}
