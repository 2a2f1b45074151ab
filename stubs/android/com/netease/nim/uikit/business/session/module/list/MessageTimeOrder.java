// Part of the NIM UIKit stand-in's MessageListPanelEx: oldest message first.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Comparator;

class MessageTimeOrder implements Comparator<IMMessage> {
    @Override
    public int compare(IMMessage a, IMMessage b) {
        return Long.compare(a.getTime(), b.getTime());
    }
}
