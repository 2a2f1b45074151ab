// Stands in for NIM UIKit's ModuleProxy: what the message list asks of the screen it sits in (sending,
// multi-select actions, input panel).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    boolean sendMessage(IMMessage msg, RequestCallback<Void> callback);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void onUrlLinkClick(String url);

    /**
     * Deletes the messages picked in multi-select mode.
     */
    void deleteMoreMessage();

    /**
     * Forwards the messages picked in multi-select mode.
     */
    void forwardMoreMessage();
}
