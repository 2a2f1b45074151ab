// Stands in for NIM UIKit's MessageRevokeTip: the tip text left in place of a revoked message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    /**
     * "你撤回了一条消息", "<name>撤回了一条消息", or, when a team manager took back someone else's message,
     * "管理员<name>撤回了一条成员消息".
     */
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String from = item.getFromAccount();
        String me = NimUIKit.getAccount();
        boolean byOther = revokeAccount != null && !revokeAccount.equals(from);
        if (item.getSessionType() == SessionTypeEnum.Team) {
            if (byOther) {
                String name = revokeAccount.equals(me) ? "你" : TeamHelper.getTeamMemberName(item.getSessionId(), revokeAccount);
                return "管理员" + name + "撤回了一条成员消息";
            }
            if (from != null && from.equals(me)) {
                return "你撤回了一条消息";
            }
            return TeamHelper.getTeamMemberName(item.getSessionId(), from) + "撤回了一条消息";
        }
        if (from != null && from.equals(me)) {
            return "你撤回了一条消息";
        }
        return UserInfoHelper.getUserDisplayName(from) + "撤回了一条消息";
    }
}
