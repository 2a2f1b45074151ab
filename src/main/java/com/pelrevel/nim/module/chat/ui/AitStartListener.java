/*
 * Bridges the team chat's @-mention trigger to the contact selector by passing unfilters and
 * isUnfilter unchanged to AitContactSelectorFragment.start, with TeamChatFragment as host.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.ait.AitManager;

class AitStartListener implements AitManager.StartAit {
    final TeamChatFragment fragment;

    AitStartListener(final TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartAitListener(String unfilters, boolean isUnfilter) {
        AitContactSelectorFragment.start(fragment, unfilters, isUnfilter);
    }
}
