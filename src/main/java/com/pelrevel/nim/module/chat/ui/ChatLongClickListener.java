package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.session.module.MsgLongClickListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.ui.base.FragmentHost;

import java.util.ArrayList;
import java.util.List;

//消息监听
class ChatLongClickListener implements MsgLongClickListener {

    final BaseChatFragment fragment;

    ChatLongClickListener(BaseChatFragment chatFragment) {
        fragment = chatFragment;
    }

    /**
     * 转发消息
     *
     * @param message
     */
    @Override
    public void onForward(IMMessage message) {
        ForwardFragment.start((FragmentHost) fragment.fragment, message, 2313);
    }

    /**
     * 删除自己消息
     *
     * @param message
     */
    @Override
    public void onRevoke(IMMessage message) {
        fragment.deleteMessage(message);
    }

    @Override
    public void onCollection(IMMessage message) {
        fragment.collectMessage(message);
    }

    @Override
    public void chooseMore(IMMessage message) {
        fragment.showChooseMore(message);
    }

    @Override
    public void forwardMoreMsg(List<IMMessage> list) {

        ArrayList<String> markFavorites = new ArrayList<String>();
        if (list == null) {
        } else {
            for (int i = 0; i < list.size(); i++) {
                markFavorites.add(list.get(i).getUuid());
            }
        }
        ForwardFragment.start((FragmentHost) fragment.fragment, markFavorites, 37017, "chooseMore");

    }
}
