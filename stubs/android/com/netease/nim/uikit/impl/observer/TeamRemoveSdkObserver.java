// Part of the NIM UIKit stand-in: passes a team the user left (or that was dismissed) to the kit's TeamChangedObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamRemoveSdkObserver implements Observer<Team> {
    @Override
    public void onEvent(Team team) {
        NimUIKitImpl.getDefaultTeamProvider().removeTeam(team.getId());
        NimUIKit.getTeamChangedObservable().notifyTeamDataRemove(team);
    }
}
