/*
 * Opens the forward screen for a list of sessions under the given title after the user picks a
 * target kind, adding it through the host's transaction with custom animations.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;

import app.ui.base.FragmentHost;

final class ForwardSessionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FragmentHost navigator;
  final ArrayList sessionInfoList;
  final String title;
  final int position;

  ForwardSessionItemClickListener(FragmentHost navigator, ArrayList sessionInfoList, String title, int position) {
    this.navigator = navigator;
    this.sessionInfoList = sessionInfoList;
    this.title = title;
    this.position = position;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // Tapped row 0 gives mode 1 and any other row mode 2; the position handed to addFragment is
    // the one fixed at construction.
    int sessionMode = i == 0 ? 1 : 2;
    navigator.beginTransaction().setCustomAnimations(R.anim.form_bottom, R.anim.no_anim, R.anim.no_anim,
        R.anim.to_bottom).addFragment(ForwardFragment.newInstance(sessionInfoList, sessionMode, title), position);
  }
}
