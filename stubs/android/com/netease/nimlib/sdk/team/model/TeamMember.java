// Stands in for the NIM SDK's TeamMember: one account's membership of a team (role, nick, mute).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The NIM SDK declares TeamMember as an interface; here it is a class built by fromJson from the
 * service's JSON.
 */
public class TeamMember implements Serializable {

    private String tid;
    private String account;
    private TeamMemberType type;
    private String teamNick;
    private boolean inTeam;
    private boolean mute;

    public static TeamMember fromJson(JSONObject o) {
        TeamMember m = new TeamMember();
        m.tid = o.optString("tid");
        m.account = o.optString("accid");
        m.type = NimCore.en(TeamMemberType.class, o, "role", TeamMemberType.Normal);
        m.teamNick = NimCore.str(o, "nick");
        m.inTeam = o.optBoolean("inTeam", true);
        m.mute = o.optBoolean("mute");
        return m;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return type;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public boolean isInTeam() {
        return inTeam;
    }

    public boolean isMute() {
        return mute;
    }

}
