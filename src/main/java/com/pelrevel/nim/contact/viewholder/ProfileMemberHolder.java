/*
 * Binds one cell of a team profile member grid, which shows a member, an add tile or a delete
 * tile. refresh receives a TeamMemberAdapter.TeamMemberItem and reads the adapter's mode through
 * getAdapter. From these it picks the icon, label, colour, visibility and click listener for the
 * cell. Member cells go through refreshTeamMember, which looks up the display name and avatar.
 * Each click listener is built with this holder, and setEventListener stores the listener kept in
 * eventListener.
 */
package com.pelrevel.nim.contact.viewholder;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.TeamProfileAdapter;

public class ProfileMemberHolder extends TViewHolder {

    private TextView nameView;
    private RoundedImageView avatarView;
    protected TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    /**
     * The item last bound by refresh, replaced on each call because the holder is reused for other
     * positions.
     */
    private TeamMemberAdapter.TeamMemberItem item;

    @Override
    protected int getResId() {
        return R.layout.item_team_profile_member;
    }

    @Override
    protected void inflate() {
        avatarView = (RoundedImageView) view.findViewById(R.id.iv_portrait);
        nameView = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    protected void refresh(Object item) {
        this.item = (TeamMemberAdapter.TeamMemberItem) item;

        // In NORMAL mode every cell is shown. Setting VISIBLE here matters because a reused view
        // may have been hidden during a DELETE-mode pass.
        if (getAdapter().getMode() == TeamMemberAdapter.Mode.NORMAL) {
            view.setVisibility(View.VISIBLE);
            if (this.item.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD) {
                // Glide loads a drawable resource id here. The same avatarView later receives
                // network avatars, so each branch sets its own image.
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.ic_add_member)).into(avatarView);
                nameView.setText(context.getString(R.string.add));
                // The add label uses the app colour. refreshTeamMember sets the dark text colour
                // back when this view is reused for a member.
                nameView.setTextColor(context.getResources().getColor(R.color.app_color));
                avatarView.setOnClickListener(new AddMemberClickListener(this));
            } else if (this.item.getTag() == TeamMemberAdapter.TeamMemberItemTag.DELETE) {
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.ic_delete_member)).into(avatarView);
                nameView.setText("");
                avatarView.setOnClickListener(new DeleteMemberClickListener(this));
            } else {
                refreshTeamMember(this.item, false);
            }
        } else if (getAdapter().getMode() == TeamMemberAdapter.Mode.DELETE) {
            if (this.item.getTag() == TeamMemberAdapter.TeamMemberItemTag.NORMAL) {
                view.setVisibility(View.VISIBLE);
                refreshTeamMember(this.item, true);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a member cell: the name comes from TeamHelper by team id and account, and the avatar
     * from the UIKit user info provider.
     */
    private void refreshTeamMember(final TeamMemberAdapter.TeamMemberItem item, boolean deleteMode) {
        this.nameView.setText(TeamHelper.getTeamMemberName(item.getTid(), item.getAccount()));
        nameView.setTextColor(context.getResources().getColor(R.color.text_color_normal_dark));
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getAccount());
        // With no user info the empty string is loaded, so Glide falls back to the default
        // portrait set as both placeholder and error image. circleCrop rounds whatever image
        // loads.
        com.bumptech.glide.Glide.with(context).load(userInfo == null ? "" : userInfo.getAvatar()).apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into(avatarView);

        // A new listener is made on every bind, carrying this holder and the current item, so a
        // recycled view does not keep the previous member's click target.
        avatarView.setOnClickListener(new MemberClickListener(this, item));
    }

    private boolean isSelf(String account) {
        return account.equals(NimUIKit.getAccount());
    }
    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Narrows the base adapter to TeamProfileAdapter so refresh can call getMode. Binding this
     * holder under another adapter type would fail the cast.
     */
    @Override
    protected TeamProfileAdapter getAdapter() {
        return (TeamProfileAdapter) super.getAdapter();
    }
}
