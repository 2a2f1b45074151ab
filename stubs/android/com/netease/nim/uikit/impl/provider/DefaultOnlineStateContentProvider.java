// Part of the NIM UIKit stand-in: online state as far as this client knows it (its own login); other
// accounts' presence is not known here, so they show "".
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class DefaultOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        if (account == null || !account.equals(NimUIKit.getAccount())) {
            return "";
        }
        return NIMClient.getStatus() == StatusCode.LOGINED ? "在线" : "离线";
    }
}
