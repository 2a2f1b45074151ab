/*
 * Confirm action for the verify-delete dialog. It keeps the system message given when it was built
 * and passes it to the fragment for processing once the user confirms.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.pelrevel.nim.dialog.VerifyDeleteDialog;

class SystemMessageAcceptCallback implements VerifyDeleteDialog.ConfirmCallback {
  final VerifyFragment fragment;

  final SystemMessage message;

  SystemMessageAcceptCallback(VerifyFragment fragment, SystemMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void onConfirm() {
    fragment.processSystemMessage(message);
  }
}
