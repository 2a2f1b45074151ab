// Stands in for NIM UIKit's TeamHelper: team member names and the labels of team settings (verify type,
// invite mode, update mode, notices), turned into the SDK's enums.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamHelper {
    public static final String VERIFY_FREE = "允许任何人加入";
    public static final String VERIFY_APPLY = "需要身份验证";
    public static final String VERIFY_PRIVATE = "不允许任何人申请加入";
    public static final String INVITE_MANAGER = "管理员邀请";
    public static final String INVITE_ALL = "所有人邀请";
    public static final String BE_INVITE_NEED_AUTH = "需要验证";
    public static final String BE_INVITE_NO_AUTH = "不需要验证";
    public static final String UPDATE_MANAGER = "管理员修改";
    public static final String UPDATE_ALL = "所有人修改";
    public static final String NOTIFY_ALL = "提醒所有消息";
    public static final String NOTIFY_MANAGER = "只提醒管理员消息";
    public static final String NOTIFY_MUTE = "不提醒任何消息";

    /**
     * The member's nick in the team, else the user's display name.
     */
    public static String getTeamMemberName(String teamId, String account) {
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return UserInfoHelper.getUserDisplayName(account);
    }

    public static VerifyTypeEnum getVerifyTypeEnum(String label) {
        if (VERIFY_FREE.equals(label)) {
            return VerifyTypeEnum.Free;
        }
        if (VERIFY_PRIVATE.equals(label)) {
            return VerifyTypeEnum.Private;
        }
        return VerifyTypeEnum.Apply;
    }

    public static TeamInviteModeEnum getInviteModeEnum(String label) {
        return INVITE_ALL.equals(label) ? TeamInviteModeEnum.All : TeamInviteModeEnum.Manager;
    }

    public static TeamBeInviteModeEnum getBeInvitedModeEnum(String label) {
        return BE_INVITE_NO_AUTH.equals(label) ? TeamBeInviteModeEnum.NoAuth : TeamBeInviteModeEnum.NeedAuth;
    }

    public static TeamUpdateModeEnum getUpdateModeEnum(String label) {
        return UPDATE_ALL.equals(label) ? TeamUpdateModeEnum.All : TeamUpdateModeEnum.Manager;
    }

    public static TeamMessageNotifyTypeEnum getNotifyType(String label) {
        if (NOTIFY_MANAGER.equals(label)) {
            return TeamMessageNotifyTypeEnum.Manager;
        }
        if (NOTIFY_MUTE.equals(label)) {
            return TeamMessageNotifyTypeEnum.Mute;
        }
        return TeamMessageNotifyTypeEnum.All;
    }
}
