/*
 * Item click handler for the game list of TeamRedGameSendChanLeiFragment. It marks the clicked
 * entry in packAdapter, stores that entry's pack count in selectedPackNum, and shows the rate of
 * the first item in its thunder list in tv_hint.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;

import java.util.List;

class ChanLeiGameItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final TeamRedGameSendChanLeiFragment fragment;
    ChanLeiGameItemClickListener(TeamRedGameSendChanLeiFragment fragment) { this.fragment = fragment; }
    @Override
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {
                // Any exception, such as a position outside packList, is caught and dropped, and
                // the steps already done stay in place.
                try {
                    fragment.packAdapter.select(p2);
                    fragment.selectedPackNum = fragment.packList.get(p2).getSendThunderPackNum();
                    List<TeamRedpackGameEntity.PackSingleListBean.ThenderListBean> rateList = fragment.packList.get(p2).getThenderList();
                    // A null or empty thunder list sets tv_hint to a single space, which replaces
                    // the previous game's rate.
                    if (rateList != null && rateList.size() > 0) {
                        fragment.tv_hint.setText("游戏倍数" + rateList.get(0).getRate() + "倍");
                    } else {
                        fragment.tv_hint.setText(" ");
                    }
                } catch (Exception e) {
                }
            }}
