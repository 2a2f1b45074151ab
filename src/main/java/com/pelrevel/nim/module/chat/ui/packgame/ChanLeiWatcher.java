/*
 * Text watcher for an EditText of TeamRedGameSendChanLeiFragment. It does no cleanup of its own;
 * it only asks the fragment to recompute its send state after each edit.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

class ChanLeiWatcher extends app.util.EditTextWatcher {
    final TeamRedGameSendChanLeiFragment fragment;
    ChanLeiWatcher(TeamRedGameSendChanLeiFragment fragment, android.widget.EditText editText) { super(editText); this.fragment = fragment; }
    @Override
    public void afterTextChanged(android.text.Editable p0) {
            super.afterTextChanged(p0);
            fragment.updateSendState();
        }}
