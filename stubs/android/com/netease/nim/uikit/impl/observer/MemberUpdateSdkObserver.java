// Part of the NIM UIKit stand-in: keeps the member cache current and passes member updates to the kit's observers.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class MemberUpdateSdkObserver implements Observer<List<TeamMember>> {
    @Override
    public void onEvent(List<TeamMember> members) {
        NimUIKitImpl.getDefaultTeamProvider().updateMembers(members, false);
        NimUIKit.getTeamChangedObservable().notifyTeamMemberDataUpdate(members);
    }
}
