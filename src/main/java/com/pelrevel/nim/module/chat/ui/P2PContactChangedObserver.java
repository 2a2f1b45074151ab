package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

//联系人变化时刷新标题
class P2PContactChangedObserver implements ContactChangedObserver {
    final P2PChatFragment fragment;

    P2PContactChangedObserver(P2PChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> strings) {
        fragment.mTvTitle.setText(UserInfoHelper.getUserTitleName(fragment.account, SessionTypeEnum.P2P));
        fragment.refreshFriendUi();
        fragment.refreshFriendCache();
    }

    @Override
    public void onDeletedFriends(List<String> strings) {
        fragment.mTvTitle.setText(UserInfoHelper.getUserTitleName(fragment.account, SessionTypeEnum.P2P));
        fragment.refreshFriendCache();
    }

    @Override
    public void onAddUserToBlackList(List<String> strings) {
        fragment.mTvTitle.setText(UserInfoHelper.getUserTitleName(fragment.account, SessionTypeEnum.P2P));
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> strings) {
        fragment.mTvTitle.setText(UserInfoHelper.getUserTitleName(fragment.account, SessionTypeEnum.P2P));
    }
}
