// Stands in for NIM UIKit's TeamChangedObservable: hands team and team-member changes to registered observers.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (register) {
            if (!teamObservers.contains(observer)) {
                teamObservers.add(observer);
            }
        } else {
            teamObservers.remove(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (register) {
            if (!memberObservers.contains(observer)) {
                memberObservers.add(observer);
            }
        } else {
            memberObservers.remove(observer);
        }
    }

    /**
     * All four notify methods in this stub run observers at once on the calling thread, whereas
     * UIKit's observable posts each notification to the main thread.
     */
    public void notifyTeamDataUpdate(List<Team> teams) {
        List<TeamDataChangedObserver> list;
        synchronized (this) {
            list = new ArrayList<>(teamObservers);
        }
        for (TeamDataChangedObserver o : list) {
            o.onUpdateTeams(teams);
        }
    }

    public void notifyTeamDataRemove(Team team) {
        List<TeamDataChangedObserver> list;
        synchronized (this) {
            list = new ArrayList<>(teamObservers);
        }
        for (TeamDataChangedObserver o : list) {
            o.onRemoveTeam(team);
        }
    }

    public void notifyTeamMemberDataUpdate(List<TeamMember> members) {
        List<TeamMemberDataChangedObserver> list;
        synchronized (this) {
            list = new ArrayList<>(memberObservers);
        }
        for (TeamMemberDataChangedObserver o : list) {
            o.onUpdateTeamMember(members);
        }
    }

    public void notifyTeamMemberRemove(List<TeamMember> members) {
        List<TeamMemberDataChangedObserver> list;
        synchronized (this) {
            list = new ArrayList<>(memberObservers);
        }
        for (TeamMemberDataChangedObserver o : list) {
            o.onRemoveTeamMember(members);
        }
    }
}
