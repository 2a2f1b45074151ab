// Part of the NIM UIKit stand-in: passes the SDK's team updates to the kit's TeamChangedObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class TeamUpdateSdkObserver implements Observer<List<Team>> {
    @Override
    public void onEvent(List<Team> teams) {
        NimUIKit.getTeamChangedObservable().notifyTeamDataUpdate(teams);
    }
}
