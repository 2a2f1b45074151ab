/*
 * Handles a tap on a pack option in the ChanLei send fragment: it marks that option as the only
 * selected one, stores its send pack count and shows the game multiple from the option's thender
 * entries as a hint.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;

import java.util.List;

class ChanLeiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RedGameSendChanLeiFragment fragment;

  ChanLeiItemClickListener(RedGameSendChanLeiFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint({"SetTextI18n"})
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.fragment.packAdapter.setSingleSelection(position);
    this.fragment.sendThunderPackNum = this.fragment.packList.get(position).getSendThunderPackNum();
    List thenderList = this.fragment.packList.get(position).getThenderList();
    // With no thender entries, the hint is set to a single space instead of a rate.
    if (thenderList != null && thenderList.size() > 0) {
      // Only the first entry's rate is shown, even when there are several entries.
      this.fragment.tv_hint.setText("游戏倍数" + ((GameRedPackageConfigEntity.PackSingleListBean.ThenderListBean)thenderList.get(0)).getRate() + "倍");
    } else {
      this.fragment.tv_hint.setText(" ");
    }

  }
}
