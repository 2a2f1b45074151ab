// Stands in for NIM UIKit's ITeamProvider: teams and team members for the kit and the app.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface ITeamProvider {
    Team getTeamById(String teamId);

    TeamMember getTeamMember(String teamId, String account);

    List<TeamMember> getTeamMemberList(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);

    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);

    void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback);
}
