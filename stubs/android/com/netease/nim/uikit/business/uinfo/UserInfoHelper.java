// Stands in for NIM UIKit's UserInfoHelper: the names (alias, nick, account) shown for users and sessions.
package com.netease.nim.uikit.business.uinfo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /**
     * The session's title: the user's display name for P2P, the team's name for a team.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        return getUserDisplayName(id);
    }

    /**
     * The friend alias if set, else the user's name, else the account.
     */
    public static String getUserDisplayName(String account) {
        String alias = getUserAlia(account);
        return TextUtils.isEmpty(alias) ? getUserName(account) : alias;
    }

    /**
     * The user's own name, else the account.
     */
    public static String getUserName(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    /**
     * The alias the signed-in user gave this friend, or null.
     */
    public static String getUserAlia(String account) {
        return NimUIKit.getContactProvider().getAlias(account);
    }

    /**
     * Shows the contact's avatar (a user's photo or a team's icon) in the view.
     */
    public static void loadAvatar(Context context, ImageView view, IContact contact) {
        String url = null;
        if (contact.getContactType() == IContact.Type.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
            url = team == null ? null : team.getIcon();
        } else {
            UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
            url = info == null ? null : info.getAvatar();
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                .into(view);
    }
}
