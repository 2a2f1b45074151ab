/*
 * Popup item handler created by FriendCircleMoreClickListener; it reaches the detail fragment
 * through that owner and uses the item's title to choose between calling the presenter and opening
 * the reply input.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.ActionItem;
import com.pelrevel.nim.game.activity.FriendArticlePresenter;
import com.pelrevel.nim.popuwindow.ActionPopupWindow;

/**
 * Handles a choice in the detail fragment's more popup, always acting on fragment.circleEntity.
 */
class FriendCirclePopupItemListener implements ActionPopupWindow.OnActionItemClickListener {
  final FriendCircleMoreClickListener owner;

  FriendCirclePopupItemListener(FriendCircleMoreClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onPopupItemClick(ActionItem item, int position) {
    // Items are matched by title text, so changing a popup label changes which branch runs; '赞'
    // passes 1 and '取消' passes 0 to loadArticleComments, both with the current article id.
    if ("赞".equals(item.mTitle)) {
      ((FriendArticlePresenter) owner.fragment.presenter).loadArticleComments(1, owner.fragment.circleEntity.getId());
    } else if ("取消".equals(item.mTitle)) {
      ((FriendArticlePresenter) owner.fragment.presenter).loadArticleComments(0, owner.fragment.circleEntity.getId());
    } else {
      // Any other title opens the reply input: the input row is shown, the soft keyboard is raised
      // on circleEt, and replyArticleId takes the article's id.
      owner.fragment.editTextBodyLl.setVisibility(View.VISIBLE);
      owner.fragment.showSoftInput(owner.fragment.circleEt);
      owner.fragment.replyArticleId = owner.fragment.circleEntity.getId();
    }
  }
}
