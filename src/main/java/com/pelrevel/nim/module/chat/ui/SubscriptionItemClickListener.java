/*
 * Opens SubscriptionDetailFragment for the subscription tapped in search results. It copies each
 * field of the tapped entry into a new SubNumInfo as text, then starts the detail page on the
 * fragment's own FragmentHost.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.module.contact.ui.SubscriptionDetailFragment;

import app.ui.base.FragmentHost;

class SubscriptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchDetailFragment fragment;

    SubscriptionItemClickListener(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Called before the list is read, in the same order as the user-result click handler.
        fragment.onLazyInitView();
        // Copy every field as a string into SubNumInfo
        SubNumInfo subNumInfo = new SubNumInfo();
        // position indexes subscriptionList directly. Numbers are turned into text
        // and a null field into an empty string.
        subNumInfo.setArticleNum(asText(fragment.subscriptionList.get(position).getArticleNum()));
        subNumInfo.setCreateTime(asText(fragment.subscriptionList.get(position).getCreateTime()));
        subNumInfo.setDesc(asText(fragment.subscriptionList.get(position).getDesc()));
        subNumInfo.setFollowType(asText(fragment.subscriptionList.get(position).getFollowType()));
        subNumInfo.setIcon(asText(fragment.subscriptionList.get(position).getIcon()));
        subNumInfo.setId(asText(fragment.subscriptionList.get(position).getId()));
        subNumInfo.setName(asText(fragment.subscriptionList.get(position).getName()));
        subNumInfo.setUpdateTime(asText(fragment.subscriptionList.get(position).getUpdateTime()));
        subNumInfo.setUserLvl(asText(fragment.subscriptionList.get(position).getUserLvl()));
        subNumInfo.setUserLvlName(asText(fragment.subscriptionList.get(position).getUserLvlName()));
        ((FragmentHost) fragment.getSelfFragment()).start(SubscriptionDetailFragment.newInstance(subNumInfo));
    }

    /**
     * Example: an article count of 12 becomes "12", an id value of 7 becomes "7", and an icon
     * already stored as a string is returned unchanged.
     */
    private static String asText(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

}
