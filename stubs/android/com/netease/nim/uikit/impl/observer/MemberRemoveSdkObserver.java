// Part of the NIM UIKit stand-in: drops members that left from the cache and tells the kit's observers.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class MemberRemoveSdkObserver implements Observer<List<TeamMember>> {
    @Override
    public void onEvent(List<TeamMember> members) {
        NimUIKitImpl.getDefaultTeamProvider().updateMembers(members, true);
        NimUIKit.getTeamChangedObservable().notifyTeamMemberRemove(members);
    }
}
