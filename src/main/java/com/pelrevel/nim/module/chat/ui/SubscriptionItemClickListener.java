package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.module.contact.ui.SubscriptionDetailFragment;

import app.ui.base.FragmentHost;

/**
 * Opens the subscription detail for the tapped entry by copying it into a SubNumInfo.
 */
class SubscriptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchDetailFragment fragment;

    SubscriptionItemClickListener(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onLazyInitView();
        // Copy every field as a string into SubNumInfo
        SubNumInfo subNumInfo = new SubNumInfo();
        // position indexes subscriptionList directly. String concatenation turns numbers into text
        // and a null field into the text "null", not a null value.
        subNumInfo.setArticleNum(fragment.subscriptionList.get(position).getArticleNum() + "");
        subNumInfo.setCreateTime(fragment.subscriptionList.get(position).getCreateTime() + "");
        subNumInfo.setDesc(fragment.subscriptionList.get(position).getDesc() + "");
        subNumInfo.setFollowType(fragment.subscriptionList.get(position).getFollowType() + "");
        subNumInfo.setIcon(fragment.subscriptionList.get(position).getIcon() + "");
        subNumInfo.setId(fragment.subscriptionList.get(position).getId() + "");
        subNumInfo.setName(fragment.subscriptionList.get(position).getName() + "");
        subNumInfo.setUpdateTime(fragment.subscriptionList.get(position).getUpdateTime() + "");
        subNumInfo.setUserLvl(fragment.subscriptionList.get(position).getUserLvl() + "");
        subNumInfo.setUserLvlName(fragment.subscriptionList.get(position).getUserLvlName() + "");
        ((FragmentHost) fragment.getSelfFragment()).start(SubscriptionDetailFragment.newInstance(subNumInfo));
    }

}
