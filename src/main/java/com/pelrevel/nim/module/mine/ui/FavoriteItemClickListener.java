/*
 * Handles taps in the favorites list. In mode 1 the tapped favorite is offered for forwarding
 * through a ForwardDialog to the fragment's targetId and targetType, and FavoriteSendCallback
 * reports the result. In other modes the favorite's type decides: 0 and 2 open
 * FavoriteDetailFragment, 5 opens the profile named by a business card stored in the content, and
 * 4 plays a video. Any other type does nothing.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.dialog.ForwardDialog;
import com.pelrevel.nim.module.contact.ui.UserProfileFragment;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;
import com.pelrevel.nim.nim.ui.PlayVideoFragment;

import app.ui.base.FragmentHost;

class FavoriteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FavoriteListFragment fragment;

    FavoriteItemClickListener(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Returns after showing the dialog, so in mode 1 the type dispatch never runs.
        if (this.fragment.mode == 1) {
            ForwardDialog dialog = new ForwardDialog(this.fragment.activity);
            // Only the favorite is filled in; the message, subscription and article slots are
            // null. position is captured so the callback can read the same entry.
            dialog.setData(this.fragment.targetId, this.fragment.targetType, (FavoriteInfo) this.fragment.favoriteList.get(position), (IMMessage) null, (SubNumInfo) null, (ArticleInfo) null, new FavoriteSendCallback(this, position));
            dialog.show();
            return;
        }
        // position indexes favoriteList directly, so that list must line up with the adapter's
        // rows.
        int type = ((FavoriteInfo) this.fragment.favoriteList.get(position)).getType();
        if (type == 0 || type == 2) {
            this.fragment.start(FavoriteDetailFragment.newInstance((FavoriteInfo) this.fragment.favoriteList.get(position)));
        } else if (type == 5) {
            // Content must be a JSON string with a "data" object; that object fills the business
            // card attachment, which supplies the profile id.
            com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSON.parseObject(((FavoriteInfo) this.fragment.favoriteList.get(position)).getContent()).getJSONObject("data");
            BusinessCardAttachment businessCardAttachment = new BusinessCardAttachment();
            businessCardAttachment.fromJson(data);
            // Inside the main screen the profile is pushed through the parent MainFragment, and
            // nothing opens without a parent. Otherwise hostFragment starts it.
            if (this.fragment.isFromMain) {
                if (this.fragment.getParentFragment() != null) {
                    ((MainFragment) this.fragment.getParentFragment()).startFragment(UserProfileFragment.newInstance(businessCardAttachment.getBusinessCardID()));
                }
            } else {
                UserProfileFragment.start((FragmentHost) this.fragment.hostFragment, businessCardAttachment.getBusinessCardID());
            }
        } else if (type == 4) {
            this.fragment.start(PlayVideoFragment.newInstance((FavoriteInfo) this.fragment.favoriteList.get(position)));
        }
    }
}
