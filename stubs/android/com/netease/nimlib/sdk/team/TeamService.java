// Stands in for the NIM SDK's TeamService: creates and runs teams through the IM service (members, roles, mute,
// settings, applications, quit and dismiss) and keeps the account's teams on this device.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Sends each request to the program's IM service through NimCore.call and runs it on
 * NimCore.async. run stores the answered team and members in the NimCore.teams and NimCore.members
 * maps, which the Block methods then read without calling the service. The int constants choose
 * which part of the answer the future returns.
 */
public class TeamService {

    private static final int VOID = 0;
    private static final int TEAM = 1;
    private static final int MEMBERS = 2;
    private static final int MEMBER = 3;
    private static final int ACCOUNTS = 4;
    private static final int CREATED = 5;

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        return run("createTeam", NimCore.obj("type", type, "fields", fieldsJson(fields), "members", members,
                "postscript", postscript), CREATED);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        return run("team", NimCore.obj("tid", teamId), TEAM);
    }

    /**
     * Sends the same "team" request as queryTeam.
     */
    public InvocationFuture<Team> searchTeam(String teamId) {
        return run("team", NimCore.obj("tid", teamId), TEAM);
    }

    /**
     * Answers only from the teams run has kept, so a team never returned by a call gives null
     * here.
     */
    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : NimCore.teams.get(teamId);
    }

    public List<Team> queryTeamListBlock() {
        return new ArrayList<>(NimCore.teams.values());
    }

    public int queryTeamCountByTypeBlock(TeamTypeEnum type) {
        int n = 0;
        for (Team t : NimCore.teams.values()) {
            if (t.getType() == type) {
                n++;
            }
        }
        return n;
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return run("members", NimCore.obj("tid", teamId), MEMBERS);
    }

    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        return run("member", NimCore.obj("tid", teamId, "accid", account), MEMBER);
    }

    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        Map<String, TeamMember> m = NimCore.members.get(teamId);
        return m == null ? null : m.get(account);
    }

    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        return run("addMembers", NimCore.obj("tid", teamId, "accids", accounts), ACCOUNTS);
    }

    public InvocationFuture<Void> removeMember(String teamId, String account) {
        return removeMembers(teamId, Collections.singletonList(account));
    }

    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        return run("removeMembers", NimCore.obj("tid", teamId, "accids", accounts), VOID);
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        return run("quitTeam", NimCore.obj("tid", teamId), VOID);
    }

    public InvocationFuture<Void> dismissTeam(String teamId) {
        return run("dismissTeam", NimCore.obj("tid", teamId), VOID);
    }

    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        return updateTeamFields(teamId, Collections.singletonMap(field, value));
    }

    public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        return run("updateTeam", NimCore.obj("tid", teamId, "fields", fieldsJson(fields)), VOID);
    }

    /** Asks to join; the team is returned once joined, or the call fails with 808 while a manager must agree. */
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        return run("applyJoin", NimCore.obj("tid", teamId, "postscript", postscript), TEAM);
    }

    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return run("setRole", NimCore.obj("tid", teamId, "accids", accounts, "manager", true), MEMBERS);
    }

    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return run("setRole", NimCore.obj("tid", teamId, "accids", accounts, "manager", false), MEMBERS);
    }

    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        return run("muteMember", NimCore.obj("tid", teamId, "accid", account, "mute", mute), VOID);
    }

    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        return run("muteAll", NimCore.obj("tid", teamId, "mute", mute), VOID);
    }

    /** Which of the team's messages notify this account. */
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return run("teamNotify", NimCore.obj("tid", teamId, "notify", notifyType), VOID);
    }

    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        return run("memberNick", NimCore.obj("tid", teamId, "accid", NimCore.account, "nick", nick), VOID);
    }

    private static JSONObject fieldsJson(Map<TeamFieldEnum, Serializable> fields) {
        JSONObject f = new JSONObject();
        try {
            for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
                Object v = e.getValue();
                // Enum values are sent by their constant name, and any other value is put as it
                // is.
                f.put(e.getKey().name(), v instanceof Enum ? ((Enum<?>) v).name() : v);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return f;
    }

    /** Calls the service; keeps the team and members it answers with, and returns the kind of result asked. */
    @SuppressWarnings("unchecked")
    private static <T> InvocationFuture<T> run(final String action, final JSONObject body, final int result) {
        return NimCore.async(new Callable<T>() {
            @Override
            public T call() throws Exception {
                JSONObject d = (JSONObject) NimCore.call(action, body);
                Team team = null;
                if (d != null && d.optJSONObject("team") != null) {
                    team = Team.fromJson(d.getJSONObject("team"));
                    // A team that no longer counts as mine, for example after quitting or being
                    // removed, is dropped from the local map.
                    if (team.isMyTeam()) {
                        NimCore.teams.put(team.getId(), team);
                    } else {
                        NimCore.teams.remove(team.getId());
                    }
                }
                List<TeamMember> members = new ArrayList<>();
                JSONArray a = d == null ? null : d.optJSONArray("members");
                // Only the "members" request replaces the team's stored member list. Other answers
                // update members only for teams whose list is already kept, and still return every
                // member in the answer.
                if (a != null && "members".equals(action)) {
                    members = NimCore.putMembers(body.optString("tid"), a);
                } else {
                    for (int i = 0; a != null && i < a.length(); i++) {
                        TeamMember m = TeamMember.fromJson(a.getJSONObject(i));
                        Map<String, TeamMember> kept = NimCore.members.get(m.getTid());
                        if (kept != null) {
                            kept.put(m.getAccount(), m);
                        }
                        members.add(m);
                    }
                }
                switch (result) {
                    case TEAM:
                        return (T) team;
                    case MEMBERS:
                        return (T) members;
                    case MEMBER:
                        return (T) (members.isEmpty() ? null : members.get(0));
                    case ACCOUNTS:
                        // The accounts listed under "failed", meaning those that were not added.
                        return (T) NimCore.strings(d == null ? null : d.optJSONArray("failed"));
                    case CREATED:
                        return (T) new CreateTeamResult(team, NimCore.strings(d.optJSONArray("failed")));
                    default:
                        return null;
                }
            }
        });
    }
}
