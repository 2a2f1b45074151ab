/*
 * Forwards taps on items of the solitaire fragment's pack list to onPackItemClick with the tapped
 * position; all handling lives in the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SolitaireItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SolitaireRedPackGameFragment fragment;

  SolitaireItemClickListener(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.fragment.onPackItemClick(position);
  }
}
