/*
 * Binds one contact search result row, either a friend or a team, into an avatar, a name line and
 * a description line. inflate looks up the views once and keeps them in fields that refresh later
 * rewrites, so inflate must run before any refresh. refresh picks the friend or team path by
 * contact type, then shows one of two divider views based on the next row's view type. Both paths
 * check the stored keyword against several fields in a fixed order and stop at the first field
 * that contains it. They then pass the match's start and end to MoonUtil, so the matched span is
 * drawn in the app color.
 */
package com.pelrevel.nim.contact.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextSearcher;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class ContactItemViewHolder extends AbsContactViewHolder<ContactItem> {
    /**
     * Filled once by inflate; each refresh only changes their content and visibility.
     */
    protected RoundedImageView avatarView;
    protected TextView nameView;
    protected TextView descView;

    /**
     * Divider views; each refresh makes exactly one of the two visible and sets the other to GONE.
     */
    private View topLine;
    private View bottomLine;


    @Override
    public View inflate(LayoutInflater inflater) {
        // Passing a null parent means the inflated view is returned without being attached to any
        // parent.
        View view = inflater.inflate(R.layout.item_search_contact, null);
        avatarView = (RoundedImageView) view.findViewById(R.id.iv_portrait);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        descView = (TextView) view.findViewById(R.id.tv_des);

        topLine = view.findViewById(R.id.line1);
        bottomLine = view.findViewById(R.id.line2);

        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        // Friend contacts go to refreshUserItem; every other contact type is handled as a team.
        final IContact contact = item.getContact();

        if (contact.getContactType() == IContact.Type.Friend) {
            refreshUserItem(contact);
        } else {
            refreshTeamItem(contact);
        }

        // The top divider shows when the following row's view type is neither -1 nor 0; otherwise
        // the bottom divider shows.
        if (position < adapter.getCount() && adapter.getItemViewType(position + 1) != -1 && adapter.getItemViewType(position + 1) != 0) {
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        }

    }

    private void refreshUserItem(IContact contact) {
        // This may return null. The null check below then loads an empty string instead of an
        // avatar URL, and both the placeholder and the error drawable are the default portrait.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
        com.bumptech.glide.Glide.with(context).load(info != null ? info.getAvatar() : "").apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(avatarView);

        // With no keyword the row is a plain listing of display name plus account id. With a
        // keyword, the fields searched depend on whether the contact has an alias.
        String key = contact.getKeyword();

        if (!TextUtils.isEmpty(key)) {
            String alias = NimUIKit.getContactProvider().getAlias(contact.getContactId());
            String name = UserInfoHelper.getUserName(contact.getContactId());
            String firstNameStr;
            String nameStr;
            //备注名搜索
            if (!TextUtils.isEmpty(alias)) {
                firstNameStr = alias;
                // A match on the alias highlights it inside the name line and hides the
                // description.
                if (TextSearcher.contains(false, firstNameStr, key)) {

                    // 关键字匹配的起止位置，未匹配时为 -1
                    int[] result = {-1, -1};
                    TextSearcher searcher = TextSearcher.obtain(false);
                    // Tries each start offset in turn and feeds the keyword to the searcher one
                    // character at a time. The first offset where every character is accepted
                    // gives result[0], and the searcher's index after the last character gives
                    // result[1].
                    for (int postion = 0; postion < firstNameStr.length(); postion++) {
                        searcher.initialize(firstNameStr, postion);
                        boolean isFist = true;
                        for (int f = 0; f < key.length(); f++) {
                            char ch = key.charAt(f);
                            if (!searcher.eat(ch)) {
                                isFist = false;
                                break;
                            }
                        }
                        if (isFist) {
                            result[0] = postion;
                            result[1] = searcher.getIndex();
                            break;
                        }
                    }

                    // Highlights the span result[0]..result[1] of the alias inside the name line.
                    MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, nameView, firstNameStr, 0, 0.45f, result[0], result[1], context.getResources().getColor(R.color.app_color));
                    descView.setVisibility(View.GONE);
                } else {
                    //账户昵称搜索
                    nameStr = name;
                    // Falls back to the user name from UserInfoHelper. On a match, the name line
                    // shows the display name and the description carries the highlighted nickname.
                    if (TextSearcher.contains(false, nameStr, key)) {
                        // 关键字匹配的起止位置，未匹配时为 -1
                        int[] result = {-1, -1};
                        TextSearcher searcher = TextSearcher.obtain(false);
                        for (int postion = 0; postion < nameStr.length(); postion++) {
                            searcher.initialize(nameStr, postion);
                            boolean isFist = true;
                            for (int f = 0; f < key.length(); f++) {
                                char ch = key.charAt(f);
                                if (!searcher.eat(ch)) {
                                    isFist = false;
                                    break;
                                }
                            }
                            if (isFist) {
                                result[0] = postion;
                                result[1] = searcher.getIndex();
                                break;
                            }
                        }

                        nameView.setText(contact.getDisplayName());
                        nameStr = "昵称:" + nameStr;
                        // Both offsets shift by 3 because the prefix "昵称:" is three characters
                        // long. With name "Alice" and key "li", the match starts at 1 in the name
                        // and at 4 in "昵称:Alice", where the l sits.
                        MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, descView, nameStr, 0, 0.45f, result[0] + 3, result[1] + 3, context.getResources().getColor(R.color.app_color));
                        descView.setVisibility(View.VISIBLE);
                    } else {
                        nameView.setText(contact.getDisplayName());
                        nameStr = "账号:" + contact.getContactId();
                        // The keyword string is passed here instead of offsets, because no match
                        // position was computed for the account text.
                        MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, descView, nameStr, 0, 0.45f, key, context.getResources().getColor(R.color.app_color));
                        descView.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                //显示名搜索
                firstNameStr = contact.getDisplayName();
                // Without an alias the display name is searched directly, and the user name is not
                // tried.
                if (TextSearcher.contains(false, firstNameStr, key)) {

                    // 关键字匹配的起止位置，未匹配时为 -1
                    int[] result = {-1, -1};
                    TextSearcher searcher = TextSearcher.obtain(false);
                    for (int postion = 0; postion < firstNameStr.length(); postion++) {
                        searcher.initialize(contact.getDisplayName(), postion);
                        boolean isFist = true;
                        for (int f = 0; f < key.length(); f++) {
                            char ch = key.charAt(f);
                            if (!searcher.eat(ch)) {
                                isFist = false;
                                break;
                            }
                        }
                        if (isFist) {
                            result[0] = postion;
                            result[1] = searcher.getIndex();
                            break;
                        }
                    }

                    MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, nameView, contact.getDisplayName(), 0, 0.45f, result[0], result[1], context.getResources().getColor(R.color.app_color));
                    descView.setVisibility(View.GONE);
                } else {
                    nameView.setText(contact.getDisplayName());
                    nameStr = "账号:" + contact.getContactId();
                    MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, descView, nameStr, 0, 0.45f, key, context.getResources().getColor(R.color.app_color));
                    descView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Empty keyword: nothing is highlighted, and the description shows the account id.
            nameView.setText(contact.getDisplayName());
            descView.setText("账号:" + contact.getContactId());
            descView.setVisibility(View.VISIBLE);
        }


    }

    private void refreshTeamItem(IContact contact) {
        // The team icon is loaded without circleCrop, unlike the friend avatar, and uses the
        // default group image as both placeholder and error.
        Team t = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
        com.bumptech.glide.Glide.with(context).load(t != null ? t.getIcon() : "").apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_default_group).error(R.mipmap.ic_default_group)).into(avatarView);

        String key = contact.getKeyword();
        String firstNameStr = contact.getDisplayName();
        // nameStr starts as the team id and is used as the team id for the member lookup below.
        // Only the team-id branch reassigns it, to its display text.
        String nameStr = contact.getContactId();

        String otherInfoStr = "";
        // The search order is team name, then team id, then team members; only the first hit fills
        // the row.
        if (!TextUtils.isEmpty(key)) {
            //群名搜索
            if (TextSearcher.contains(false, firstNameStr, key)) {

                // 关键字匹配的起止位置，未匹配时为 -1
                int[] result = {-1, -1};
                TextSearcher searcher = TextSearcher.obtain(false);
                for (int postion = 0; postion < firstNameStr.length(); postion++) {
                    searcher.initialize(firstNameStr, postion);
                    boolean isFist = true;
                    for (int f = 0; f < key.length(); f++) {
                        char ch = key.charAt(f);
                        if (!searcher.eat(ch)) {
                            isFist = false;
                            break;
                        }

                    }
                    if (isFist) {
                        result[0] = postion;
                        result[1] = searcher.getIndex();
                        break;
                    }
                }

                MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, nameView, firstNameStr, 0, 0.45f, result[0], result[1], context.getResources().getColor(R.color.app_color));
                descView.setVisibility(View.GONE);
            } else {
                //群号搜索
                if (TextSearcher.contains(false, nameStr, key)) {

                    // Id match: the name line stays plain, and the description shows "群号:" plus
                    // the id, with the keyword passed for highlighting.
                    nameView.setText(contact.getDisplayName());
                    nameStr = "群号:" + contact.getContactId();
                    MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, descView, nameStr, 0, 0.45f, key, context.getResources().getColor(R.color.app_color));
                    descView.setVisibility(View.VISIBLE);
                } else {
                    // No team-level match: the name line stays plain and the description reports a
                    // member that matched.
                    nameView.setText(contact.getDisplayName());

                    //群成员搜索，只显示第一个匹配的成员
                    List<TeamMember> teamMemberInfos = NimUIKit.getTeamProvider().getTeamMemberList(nameStr);

                    // Collects the label of at most one member, because the loop breaks after the
                    // first append.
                    StringBuffer member = new StringBuffer();
                    for (TeamMember teamMemberInfo : teamMemberInfos) {

                        // A member passes this first filter if its team nickname, UserInfoHelper
                        // alias, user name or account contains the key. The label is then chosen
                        // by a second, separate series of checks. A member that passes the filter
                        // but none of those checks is skipped with continue.
                        if (TextSearcher.contains(false, teamMemberInfo.getTeamNick(), key)
                                || TextSearcher.contains(false, UserInfoHelper.getUserAlia(teamMemberInfo.getAccount()), key)
                                || TextSearcher.contains(false, UserInfoHelper.getUserName(teamMemberInfo.getAccount()), key)
                                || TextSearcher.contains(false, teamMemberInfo.getAccount(), key)
                                ) {

                            // With a contact-provider alias, the alias leads the label and the
                            // field that actually matched follows in brackets, unless the alias
                            // itself matched. For example, alias "Bob" and user name "Robert" with
                            // key "ber" give "Bob(Robert)".
                            String alias = NimUIKit.getContactProvider().getAlias(teamMemberInfo.getAccount());
                            if (!TextUtils.isEmpty(alias)) {
                                if (TextSearcher.contains(false, alias, key)) {
                                    member.append(alias);
                                } else if (TextSearcher.contains(false, UserInfoHelper.getUserName(teamMemberInfo.getAccount()), key)) {
                                    member.append(alias).append("(").append(UserInfoHelper.getUserName(teamMemberInfo.getAccount())).append(")");

                                } else if (TextSearcher.contains(false, UserInfoHelper.getUserDisplayName(teamMemberInfo.getAccount()), key)) {
                                    member.append(alias).append("(").append(UserInfoHelper.getUserDisplayName(teamMemberInfo.getAccount())).append(")");
                                } else if (TextSearcher.contains(false, teamMemberInfo.getTeamNick(), key)) {
                                    member.append(alias).append("(").append(teamMemberInfo.getTeamNick()).append(")");
                                } else if (TextSearcher.contains(false, teamMemberInfo.getAccount(), key)) {
                                    member.append(alias).append("(").append(teamMemberInfo.getAccount()).append(")");

                                } else {
                                    continue;
                                }
                            } else {
                                // Without an alias the matched field stands alone. The exception
                                // is an account match, which shows the team nickname, or the
                                // display name when that nickname is empty, followed by the
                                // account in brackets.
                                if (TextSearcher.contains(false, UserInfoHelper.getUserName(teamMemberInfo.getAccount()), key)) {
                                    member.append(UserInfoHelper.getUserName(teamMemberInfo.getAccount()));

                                } else if (TextSearcher.contains(false, UserInfoHelper.getUserDisplayName(teamMemberInfo.getAccount()), key)) {
                                    member.append(UserInfoHelper.getUserDisplayName(teamMemberInfo.getAccount()));
                                } else if (TextSearcher.contains(false, teamMemberInfo.getTeamNick(), key)) {
                                    member.append(teamMemberInfo.getTeamNick());
                                } else if (TextSearcher.contains(false, teamMemberInfo.getAccount(), key)) {
                                    member.append(TextUtils.isEmpty(teamMemberInfo.getTeamNick()) ? UserInfoHelper.getUserDisplayName(teamMemberInfo.getAccount()) : teamMemberInfo.getTeamNick()).append("(").append(teamMemberInfo.getAccount()).append(")");
                                } else {
                                    continue;
                                }
                            }
                            // Reached only after a label was appended, so the first fitting member
                            // ends the search.
                            break;
                        }

                    }

                    // 关键字匹配的起止位置，未匹配时为 -1
                    int[] member_address = {-1, -1};
                    TextSearcher searcher = TextSearcher.obtain(false);
                    // Same offset scan as above, run on the member label. When no member matched,
                    // the label is empty and the loop body never runs.
                    for (int postion = 0; postion < member.toString().length(); postion++) {
                        searcher.initialize(member.toString(), postion);
                        boolean isFist = true;
                        for (int f = 0; f < key.length(); f++) {
                            char ch = key.charAt(f);
                            if (!searcher.eat(ch)) {
                                isFist = false;
                                break;
                            }
                        }
                        if (isFist) {
                            member_address[0] = postion;
                            member_address[1] = searcher.getIndex();
                            break;
                        }
                    }

                    // The "包含:" prefix is three characters long, which is why both offsets move by
                    // 3 before highlighting.
                    otherInfoStr = "包含:" + member.toString();
                    MoonUtil.identifyFaceExpressionAndTagsAndKeyword(context, descView, otherInfoStr, 0, 0.45f, member_address[0] + 3, member_address[1] + 3, context.getResources().getColor(R.color.app_color));
                    descView.setVisibility(View.VISIBLE);
                }
            }

        }

    }
}
