// Stands in for the NIM SDK's Team: a group chat and its settings, as the IM service keeps it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A class built from the service's JSON by fromJson here, while in the NIM SDK Team is an
 * interface whose objects only the SDK makes.
 */
public class Team implements Serializable {

    private String id;
    private String name;
    private String icon;
    private TeamTypeEnum type;
    private String announcement;
    private String introduce;
    private String creator;
    private int memberCount;
    private VerifyTypeEnum verifyType;
    private long createTime;
    private String extension;
    private TeamMessageNotifyTypeEnum messageNotifyType;
    private TeamAllMuteModeEnum muteMode;
    private TeamInviteModeEnum inviteMode;
    private TeamBeInviteModeEnum beInviteMode;
    private TeamUpdateModeEnum updateMode;
    private boolean myTeam;

    public static Team fromJson(JSONObject o) {
        Team t = new Team();
        t.id = o.optString("tid");
        t.name = NimCore.str(o, "name");
        t.icon = NimCore.str(o, "icon");
        t.type = NimCore.en(TeamTypeEnum.class, o, "type", TeamTypeEnum.Advanced);
        t.announcement = NimCore.str(o, "announcement");
        t.introduce = NimCore.str(o, "intro");
        t.creator = NimCore.str(o, "owner");
        t.memberCount = o.optInt("size");
        t.verifyType = NimCore.en(VerifyTypeEnum.class, o, "verify", VerifyTypeEnum.Apply);
        t.createTime = o.optLong("createTime");
        t.extension = NimCore.str(o, "ex");
        t.messageNotifyType = NimCore.en(TeamMessageNotifyTypeEnum.class, o, "notify", TeamMessageNotifyTypeEnum.All);
        t.muteMode = NimCore.en(TeamAllMuteModeEnum.class, o, "allMute", TeamAllMuteModeEnum.Cancel);
        t.inviteMode = NimCore.en(TeamInviteModeEnum.class, o, "inviteMode", TeamInviteModeEnum.Manager);
        t.beInviteMode = NimCore.en(TeamBeInviteModeEnum.class, o, "beInviteMode", TeamBeInviteModeEnum.NoAuth);
        t.updateMode = NimCore.en(TeamUpdateModeEnum.class, o, "updateMode", TeamUpdateModeEnum.Manager);
        t.myTeam = o.optBoolean("mine");
        return t;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public VerifyTypeEnum getVerifyType() {
        return verifyType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtension() {
        return extension;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public boolean isAllMute() {
        return muteMode != TeamAllMuteModeEnum.Cancel;
    }

    public TeamInviteModeEnum getTeamInviteMode() {
        return inviteMode;
    }

    public TeamBeInviteModeEnum getTeamBeInviteMode() {
        return beInviteMode;
    }

    public TeamUpdateModeEnum getTeamUpdateMode() {
        return updateMode;
    }

    public boolean isMyTeam() {
        return myTeam;
    }
}
