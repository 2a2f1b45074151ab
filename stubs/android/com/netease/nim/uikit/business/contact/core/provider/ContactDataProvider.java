// Stands in for NIM UIKit's ContactDataProvider: contact rows of the given item types (friends, all teams,
// normal or advanced teams) matching a query.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactImpl;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.query.TextSearcher;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class ContactDataProvider implements IContactDataProvider {
    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int itemType : itemTypes) {
            switch (itemType) {
                case ItemTypes.FRIEND:
                    addFriends(items, query);
                    break;
                case ItemTypes.TEAM:
                    addTeams(items, query, null);
                    break;
                case ItemTypes.TEAMS.NORMAL_TEAM:
                    addTeams(items, query, TeamTypeEnum.Normal);
                    break;
                case ItemTypes.TEAMS.ADVANCED_TEAM:
                    addTeams(items, query, TeamTypeEnum.Advanced);
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    static boolean matches(TextQuery query, String... texts) {
        if (query == null || query.text == null || query.text.isEmpty()) {
            return true;
        }
        for (String text : texts) {
            if (TextSearcher.contains(false, text, query.text)) {
                return true;
            }
        }
        return false;
    }

    static String keyword(TextQuery query) {
        return query == null ? "" : query.text;
    }

    private void addFriends(List<AbsContactItem> items, TextQuery query) {
        for (String account : NimUIKit.getContactProvider().getUserInfoOfMyFriends()) {
            String name = UserInfoHelper.getUserDisplayName(account);
            if (matches(query, name, UserInfoHelper.getUserName(account), account)) {
                items.add(new ContactItem(new ContactImpl(account, IContact.Type.Friend, name, keyword(query)), ItemTypes.FRIEND));
            }
        }
    }

    private void addTeams(List<AbsContactItem> items, TextQuery query, TeamTypeEnum type) {
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            if (!team.isMyTeam() || (type != null && team.getType() != type)) {
                continue;
            }
            String name = team.getName() == null ? team.getId() : team.getName();
            if (matches(query, name, team.getId())) {
                items.add(new ContactItem(new ContactImpl(team.getId(), IContact.Type.Team, name, keyword(query)), ItemTypes.TEAM));
            }
        }
    }
}
