// Stands in for the NIM SDK's TeamServiceObserver: teams and team members that changed or left.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * A class here, while the NIM SDK makes this an interface that callers get through
 * NIMClient.getService.
 */
public class TeamServiceObserver {

    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        NimCore.observe(NimCore.ON_TEAM_UPDATE, observer, register);
    }

    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        NimCore.observe(NimCore.ON_TEAM_REMOVE, observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        NimCore.observe(NimCore.ON_MEMBER_UPDATE, observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        NimCore.observe(NimCore.ON_MEMBER_REMOVE, observer, register);
    }
}
