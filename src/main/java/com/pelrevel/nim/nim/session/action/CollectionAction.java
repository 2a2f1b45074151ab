package com.pelrevel.nim.nim.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.ui.FavoriteListFragment;

/**
 * Opens the favorites in send mode; a picked favorite is sent into this session.
 */
public class CollectionAction extends BaseAction {

    public CollectionAction() {
        super(R.drawable.ic_chat_action, R.string.action_collection);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).start(FavoriteListFragment.newInstance(1, getAccount(), getSessionType()));
    }
}
