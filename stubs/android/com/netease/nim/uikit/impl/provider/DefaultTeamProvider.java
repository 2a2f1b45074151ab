// Part of the NIM UIKit stand-in: teams from the SDK's TeamService, and a cache of team member lists that
// fetches and the SDK's member events fill.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.ITeamProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultTeamProvider implements ITeamProvider {
    private final Map<String, Map<String, TeamMember>> members = new ConcurrentHashMap<>();

    @Override
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    @Override
    public TeamMember getTeamMember(String teamId, String account) {
        Map<String, TeamMember> cached = members.get(teamId);
        TeamMember member = cached == null ? null : cached.get(account);
        return member != null ? member : NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    /**
     * The members fetched so far (empty until fetchTeamMemberList has run for the team).
     */
    @Override
    public List<TeamMember> getTeamMemberList(String teamId) {
        Map<String, TeamMember> cached = members.get(teamId);
        return cached == null ? new ArrayList<TeamMember>() : new ArrayList<>(cached.values());
    }

    @Override
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new SimpleRequestCallback<>(callback));
    }

    @Override
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId)
                .setCallback(new TeamMembersFetchCallback(this, teamId, callback));
    }

    @Override
    public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, account)
                .setCallback(new SimpleRequestCallback<>(callback));
    }

    /**
     * Replaces the cached member list of the team.
     */
    void putMemberList(String teamId, List<TeamMember> list) {
        Map<String, TeamMember> map = new LinkedHashMap<>();
        for (TeamMember m : list) {
            if (m.isInTeam()) {
                map.put(m.getAccount(), m);
            }
        }
        members.put(teamId, java.util.Collections.synchronizedMap(map));
    }

    /**
     * Applies members that changed (or left) to the cache.
     */
    public void updateMembers(List<TeamMember> list, boolean removed) {
        for (TeamMember m : list) {
            Map<String, TeamMember> map = members.get(m.getTid());
            if (map == null) {
                continue;
            }
            if (removed || !m.isInTeam()) {
                map.remove(m.getAccount());
            } else {
                map.put(m.getAccount(), m);
            }
        }
    }

    public void removeTeam(String teamId) {
        members.remove(teamId);
    }
}
