/*
 * Runnable given to a confirm dialog; run hands the reply id and the post id to the presenter's
 * followUser.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.FriendArticlePresenter;

/**
 * Deletes one's own reply once the confirm dialog is answered.
 */
class FriendReplyDeleteAction implements Runnable {
    final FriendArticlePresenter presenter;
    final String replyId;
    final String momentId;

    FriendReplyDeleteAction(FriendArticlePresenter presenter, String replyId, String momentId) {
        this.presenter = presenter;
        this.replyId = replyId;
        this.momentId = momentId;
    }

    @Override
    public void run() {
        // With no presenter, confirming does nothing.
        if (presenter != null) {
            presenter.followUser(replyId, momentId);
        }
    }
}
