/*
 * Routes a tap on a reply inside a post to FriendCircleAdapter's listener, choosing by author: a
 * reply written by the current account goes to onReplyToComment, and anyone else's goes to
 * onReplyToReply.
 */
package com.pelrevel.nim.module.find.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.core.GlobalState;

import java.util.List;

class ReplyClickListener implements ReplayCircleAdapter.ReplyCircleListener {
   final List replies;
   final BaseViewHolder holder;
   final FriendCircleAdapter adapter;

   @Override
   public void onReplyClick(int position) {
      if (adapter.listener != null) {
         try {
            // Null lists, entries and user ids are skipped; any exception, such as one from a
            // position outside the list, is caught and ignored.
            if (this.replies != null && this.replies.get(position) != null && ((FriendArticleNewEntity.ReplyInfoBean)this.replies.get(position)).getUserId() != null) {
               if (((FriendArticleNewEntity.ReplyInfoBean)this.replies.get(position)).getUserId().equals(GlobalState.getAccount())) {
                  // The argument order differs between the two callbacks: here it is moment id,
                  // reply index, reply id, then the post's row position; below it is row position,
                  // reply index, reply id.
                  adapter.listener.onReplyToComment(((FriendArticleNewEntity.ReplyInfoBean)this.replies.get(position)).getMomentId(), position, ((FriendArticleNewEntity.ReplyInfoBean)this.replies.get(position)).getId(), this.holder.getAdapterPosition());
               } else {
                  adapter.listener.onReplyToReply(this.holder.getAdapterPosition(), position, ((FriendArticleNewEntity.ReplyInfoBean)this.replies.get(position)).getId());
               }
            }
         } catch (Exception e) {
         }

      }
   }

   ReplyClickListener(FriendCircleAdapter adapter, List replies, BaseViewHolder holder) {
      this.adapter = adapter;
      this.replies = replies;
      this.holder = holder;
   }
}
