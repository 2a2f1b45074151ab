/*
 * Redraws the whole conversation list whenever a batch of message receipts arrives; the receipts
 * are not read, so any batch triggers a full rebind.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.List;

class ConversationReceiptObserver implements Observer<List<MessageReceipt>> {
  final ConversationFragment fragment;

  ConversationReceiptObserver(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(List<MessageReceipt> messageReceipts) {
    fragment.adapter.notifyDataSetChanged();
  }
}
