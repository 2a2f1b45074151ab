// Stands in for NIM UIKit's TeamMemberDataProvider: loads a team's member list and gives it as contact rows.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactImpl;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberDataProvider {

    /**
     * Fetches the team's members into the kit's cache; the callback is told whether it worked.
     */
    public static void loadTeamMemberDataAsync(String teamId, LoadTeamMemberCallback callback) {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new TeamMemberLoadResult(callback));
    }

    /**
     * The cached members of the team matching the query, as rows of type TEAM_MEMBER.
     */
    public static List<AbsContactItem> provide(TextQuery query, String teamId) {
        List<AbsContactItem> items = new ArrayList<>();
        for (TeamMember member : NimUIKit.getTeamProvider().getTeamMemberList(teamId)) {
            String account = member.getAccount();
            String name = TeamHelper.getTeamMemberName(teamId, account);
            if (ContactDataProvider.matches(query, name, UserInfoHelper.getUserName(account), account)) {
                items.add(new ContactItem(new ContactImpl(account, IContact.Type.TeamMember, name,
                        ContactDataProvider.keyword(query)), ItemTypes.TEAM_MEMBER));
            }
        }
        return items;
    }

    public interface LoadTeamMemberCallback {
        void onResult(boolean success);
    }
}
