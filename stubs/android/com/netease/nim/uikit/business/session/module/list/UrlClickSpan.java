// Part of the NIM UIKit stand-in's MessageListPanelEx: a web address in a text message; a tap goes to the app.
package com.netease.nim.uikit.business.session.module.list;

import android.text.style.ClickableSpan;
import android.view.View;

class UrlClickSpan extends ClickableSpan {
    private final MessageListPanelEx panel;
    private final String url;

    UrlClickSpan(MessageListPanelEx panel, String url) {
        this.panel = panel;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        if (panel.msgClickListener != null) {
            panel.msgClickListener.onUrlLinkClick(url);
        } else {
            panel.container.proxy.onUrlLinkClick(url);
        }
    }
}
