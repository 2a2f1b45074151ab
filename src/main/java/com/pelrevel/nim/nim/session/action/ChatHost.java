package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import app.ui.base.FragmentHost;

/**
 * The chat screen an action belongs to: the parent of the session's message panel.
 */
final class ChatHost {

    private ChatHost() {
    }

    static FragmentHost of(BaseAction action) {
        return (FragmentHost) action.getContainer().fragment.getParentFragment();
    }
}
