// Stands in for NIM UIKit's TeamMemberAitHelper: tells "@" mentions of the signed-in user in team messages, and
// marks a conversation as holding one. A mention is the remote extension "ait": a list of accounts, or "all".
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {
    /**
     * The remote-extension key of a message's mentions.
     */
    public static final String KEY_AIT = "ait";
    /**
     * The recent-contact extension key set when the conversation holds a mention.
     */
    public static final String KEY_AIT_RECENT = "ait";
    public static final String AIT_ALL = "all";

    /**
     * Whether the team message mentions the signed-in user (by account or "all"); own messages never do.
     */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        String me = NimUIKit.getAccount();
        if (me == null || me.equals(message.getFromAccount())) {
            return false;
        }
        Map<String, Object> ext = message.getRemoteExtension();
        Object ait = ext == null ? null : ext.get(KEY_AIT);
        if (AIT_ALL.equals(ait)) {
            return true;
        }
        return ait instanceof Collection && ((Collection<?>) ait).contains(me);
    }

    /**
     * Marks the conversation as holding mentions (the messages themselves are not kept) and saves it.
     */
    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> aitMessages) {
        Map<String, Object> ext = recent.getExtension() == null ? new HashMap<String, Object>()
                : new HashMap<>(recent.getExtension());
        ext.put(KEY_AIT_RECENT, !aitMessages.isEmpty());
        recent.setExtension(ext);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }
}
