// Stands in for the NIM SDK's CreateTeamResult: the new team and the accounts that could not be added.
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class CreateTeamResult {

    private final Team team;
    private final List<String> failedInviteAccounts;

    public CreateTeamResult(Team team, List<String> failedInviteAccounts) {
        this.team = team;
        this.failedInviteAccounts = failedInviteAccounts;
    }

    public Team getTeam() {
        return team;
    }

    public List<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
