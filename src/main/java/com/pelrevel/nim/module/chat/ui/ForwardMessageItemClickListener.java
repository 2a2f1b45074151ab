/*
 * Opens the forward screen for a single message once the user picks a target kind, adding it
 * through the host's transaction with custom animations.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.FragmentHost;

final class ForwardMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FragmentHost navigator;
  final IMMessage message;
  /**
   * Handed to addFragment with the new fragment; it is fixed at construction, unlike the tapped
   * row index i.
   */
  final int position;

  ForwardMessageItemClickListener(FragmentHost navigator, IMMessage message, int position) {
    this.navigator = navigator;
    this.message = message;
    this.position = position;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // Tapped row 0 gives mode 1 and any other row gives mode 2.
    int sessionMode = i == 0 ? 1 : 2;
    navigator.beginTransaction().setCustomAnimations(R.anim.form_bottom, R.anim.no_anim, R.anim.no_anim,
        R.anim.to_bottom).addFragment(ForwardFragment.newInstance(message, sessionMode), position);
  }
}
