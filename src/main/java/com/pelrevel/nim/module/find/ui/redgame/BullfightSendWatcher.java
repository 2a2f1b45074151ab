/*
 * Watches the red packet amount field of the send fragment: after each edit it trims a leading
 * zero, mirrors the amount into the 金币 total label and then re-runs the fragment's input check.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.EditTextWatcher;

class BullfightSendWatcher extends EditTextWatcher {
  final BullfightSendRedPackFragment fragment;

  BullfightSendWatcher(BullfightSendRedPackFragment fragment, EditText editText) {
    super(editText);
    this.fragment = fragment;
  }

  public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    String text = this.fragment.et_red_num.getText().toString();
    // Strip a leading zero unless it starts a decimal like "0.x"
    if (!TextUtils.isEmpty(text) && text.startsWith("0") && text.length() >= 2 && !".".equals(String.valueOf(text.charAt(1)))) {
      // For example "05" becomes "5" and "00" becomes "0", while "0" alone and "0.5" stay as
      // typed.
      text = text.substring(1, text.length());
      this.fragment.et_red_num.setText(text);
      // Puts the cursor back at the end after the text is replaced.
      this.fragment.et_red_num.setSelection(text.length());
    }

    // An empty field shows 0 in the total label instead of a blank.
    if (TextUtils.isEmpty(text)) {
      this.fragment.tv_send_money.setText("0金币");
    } else {
      this.fragment.tv_send_money.setText(text + "金币");
    }

    // Validation runs last, after the label has been updated.
    this.fragment.checkInput();
  }
}
