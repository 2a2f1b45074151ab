/*
 * Handles a tap on a reply in the detail fragment's reply list. A reply whose userId matches the
 * logged-in account leads to the delete dialog; any other reply opens the reply input.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.module.find.adapter.ReplayCircleAdapter;

class FriendCircleReplyClickListener implements ReplayCircleAdapter.ReplyCircleListener {
  final FriendCircleDetailFragment fragment;

  FriendCircleReplyClickListener(FriendCircleDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReplyClick(int position) {
    // position indexes fragment.replyList, so it must lie within that list; the ownership test
    // compares the reply's userId with GlobalState.getAccount().
    if (((FriendArticleNewEntity.ReplyInfoBean) fragment.replyList.get(position)).getUserId().equals(GlobalState.getAccount())) {
      // The keyboard and input row are hidden before the delete dialog opens; the dialog gets the
      // reply's id and its momentId.
      fragment.hideSoftInput();
      fragment.editTextBodyLl.setVisibility(View.GONE);
      fragment.showDeleteReplyDialog(((FriendArticleNewEntity.ReplyInfoBean) fragment.replyList.get(position)).getId(),
          ((FriendArticleNewEntity.ReplyInfoBean) fragment.replyList.get(position)).getMomentId());
    } else {
      // replyArticleId is set to the article's id, not to the tapped reply's id.
      fragment.editTextBodyLl.setVisibility(View.VISIBLE);
      fragment.showSoftInput(fragment.circleEt);
      fragment.replyArticleId = fragment.circleEntity.getId();
    }
  }
}
