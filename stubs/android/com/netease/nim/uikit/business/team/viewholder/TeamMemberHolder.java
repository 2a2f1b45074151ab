// Stands in for NIM UIKit's TeamMemberHolder; the app's own member cell (ProfileMemberHolder) uses only its
// event listener, declared here.
package com.netease.nim.uikit.business.team.viewholder;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberHolder {

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);

        void onTeamMemberDelete(TeamMember member);

        void onAddMember();
    }
}
