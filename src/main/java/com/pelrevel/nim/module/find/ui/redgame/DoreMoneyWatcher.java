/*
 * After every edit of the Dore red_money field, trims a leading zero and then re-validates the
 * form through the fragment's checkInput.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.EditTextWatcher;

class DoreMoneyWatcher extends EditTextWatcher {
  final RedGameSendDoreFragment fragment;

  DoreMoneyWatcher(RedGameSendDoreFragment fragment, EditText editText) {
    super(editText);
    this.fragment = fragment;
  }

  public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    String text = this.fragment.et_red_money.getText().toString();
    // Strip a leading zero unless it starts a decimal like "0.x"
    if (!TextUtils.isEmpty(text) && text.startsWith("0") && text.length() >= 2 && !".".equals(String.valueOf(text.charAt(1)))) {
      // E.g. "08" becomes "8"; "0" is too short and "0.8" has a dot second, so both are kept as
      // typed.
      String trimmed = text.substring(1, text.length());
      this.fragment.et_red_money.setText(trimmed);
      this.fragment.et_red_money.setSelection(trimmed.length());
    }

    // Validation runs on every edit, trimmed or not.
    this.fragment.checkInput();
  }
}
