/*
 * Adapter listing forward targets by id. A P2P session type treats each string as a user account
 * and any other type treats it as a team id. Each row shows the name and a round avatar fetched
 * through NimUIKit providers, and ids the provider does not know are shown raw with the default
 * group icon.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class ForwardMoreDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set once at construction and applied to every row, so one adapter cannot mix users and
     * teams.
     */
    SessionTypeEnum sessionType;

    public ForwardMoreDialogAdapter(SessionTypeEnum sessionType, @Nullable List<String> data) {
        super(R.layout.item_forward_more, data);
        this.sessionType = sessionType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // With a null session type or id the method returns before any binding, so the row keeps
        // whatever text and image its view already held.
        if (null == sessionType) return;

        if (null == item) return;


        if (sessionType == SessionTypeEnum.P2P) {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(item);
            // An unknown user or team shows its id and the group default icon; both kinds use
            // the group default icon as placeholder and error image.
            if (null != user) {
                helper.setText(R.id.tv_name, user.getName());
                Glide.with(mContext).load(user.getAvatar())
                        .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_group).error(R.mipmap.ic_default_group))
                        .into((ImageView) helper.getView(R.id.iv_portrait));
            } else {
                helper.setText(R.id.tv_name, item);
                // Clearing first cancels any Glide request still pending on this recycled view, so
                // a late result for an earlier id cannot replace the default icon set next.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_portrait));
                helper.setImageResource(R.id.iv_portrait, R.mipmap.ic_default_group);
            }
        } else {
            Team team = NimUIKit.getTeamProvider().getTeamById(item);
            if (null != team) {
                helper.setText(R.id.tv_name, team.getName());
                Glide.with(mContext).load(team.getIcon())
                        .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_group).error(R.mipmap.ic_default_group))
                        .into((ImageView) helper.getView(R.id.iv_portrait));
            } else {
                helper.setText(R.id.tv_name, item);
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_portrait));
                helper.setImageResource(R.id.iv_portrait, R.mipmap.ic_default_group);
            }
        }
    }
}
