/*
 * Handles the app server's reply to a request to revoke a chat message. The loading indicator
 * appears when the request starts, and success removes the message from the visible list. On
 * failure the fragment's own revokeMessage is tried for outgoing messages. For incoming messages
 * it is tried only when the current user is owner or manager in the team whose id is the
 * fragment's account field.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class BaseChatRevokeCallback extends BaseResultSubscriber<EmptyData> {
    final BaseChatFragment fragment;
    final IMMessage message;

    BaseChatRevokeCallback(BaseChatFragment baseChatFragment, IMMessage iMMessage) {
        this.fragment = baseChatFragment;
        this.message = iMMessage;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData entity) {
        fragment.hideLoading();
        if (fragment.messageFragment != null) {
            fragment.messageFragment.deleteItem(message, false);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (message.getDirect() == MsgDirectionEnum.Out) {
            fragment.revokeMessage(message, msg);
        } else {
            TeamMember member = NimUIKit.getTeamProvider().getTeamMember(fragment.account, GlobalState.getAccount());
            // A missing member, one no longer in the team, or a plain member only sees the
            // server's message.
            if (member == null || !member.isInTeam() ||
                    (member.getType() != TeamMemberType.Owner && member.getType() != TeamMemberType.Manager)) {
                fragment.showToast(msg);
                fragment.hideLoading();
            } else {
                fragment.revokeMessage(message, msg);
            }
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        // Errors show a fixed revoke-failed text instead of a server message.
        fragment.showToast("撤回失败");
        fragment.hideLoading();
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}
