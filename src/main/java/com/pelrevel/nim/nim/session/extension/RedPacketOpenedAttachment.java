/*
 * A custom attachment recording that an account opened a red packet. It is created through obtain
 * or by parsing, and its fields are packed and parsed under fixed keys. getDesc builds the chat
 * line by comparing the sender and opener accounts with GlobalState's current account. Names come
 * from the team member list for team sessions, and from the UIKit user info provider otherwise.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.core.GlobalState;

/**
 * Notice that a red packet was opened: who sent it, who opened it, which packet, and whether it is
 * now used up.
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_RP_ID = "redPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    /**
     * Fills the fields directly, in the same shape parseData restores.
     */
    public static RedPacketOpenedAttachment obtain(String sendAccount, String openAccount, String redPacketId, boolean isGetDone) {
        RedPacketOpenedAttachment attachment = new RedPacketOpenedAttachment();
        attachment.sendAccount = sendAccount;
        attachment.openAccount = openAccount;
        attachment.redPacketId = redPacketId;
        attachment.isGetDone = isGetDone;
        return attachment;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    /**
     * The line shown in the chat, seen from the current account, e.g. "你领取了张三的红包".
     */
    public String getDesc(SessionTypeEnum sessionType, String sessionId) {
        // When no account is logged in, me is null, neither flag is set, and the third-person form
        // is used.
        String me = GlobalState.getAccount();
        boolean sentByMe = me != null && me.equals(sendAccount);
        boolean openedByMe = me != null && me.equals(openAccount);
        // Checked first so that a self-opened packet does not fall into the openedByMe branch.
        if (sentByMe && openedByMe) {
            return "你领取了自己的红包";
        }
        if (openedByMe) {
            return "你领取了" + nameOf(sessionType, sessionId, sendAccount) + "的红包";
        }
        // For example, with me "a", sender "a" and opener "b", the result is the name of "b"
        // followed by the phrase saying they took your packet.
        if (sentByMe) {
            return nameOf(sessionType, sessionId, openAccount) + "领取了你的红包";
        }
        return nameOf(sessionType, sessionId, openAccount) + "领取了" + nameOf(sessionType, sessionId, sendAccount) + "的红包";
    }

    /**
     * Resolves an account to a display name in the session's context. For one-to-one sessions, it
     * falls back to the raw account string when there is no user info or no name.
     */
    private static String nameOf(SessionTypeEnum sessionType, String sessionId, String account) {
        if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberName(sessionId, account);
        }
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return user != null && user.getName() != null ? user.getName() : account;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_RP_ID, redPacketId);
        data.put(KEY_DONE, isGetDone);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_RP_ID);
        // getBooleanValue gives false when the key is missing, so older data reads as not used up.
        isGetDone = data.getBooleanValue(KEY_DONE);
    }
}
