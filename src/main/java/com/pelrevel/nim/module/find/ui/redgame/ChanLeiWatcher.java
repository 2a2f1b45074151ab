/*
 * Text watcher for a ChanLei input field that does no reformatting: each edit just re-runs the
 * fragment's checkInput, so the form state follows the text.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.text.Editable;
import android.widget.EditText;

import app.util.EditTextWatcher;

class ChanLeiWatcher extends EditTextWatcher {
  final RedGameSendChanLeiFragment fragment;

  ChanLeiWatcher(RedGameSendChanLeiFragment fragment, EditText editText) {
    super(editText);
    this.fragment = fragment;
  }

  public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    this.fragment.checkInput();
  }
}
