/*
 * Requests the next page of lottery records when the adapter asks for more, using the number
 * already held as the start offset. For example, 20 loaded records request offset 20. Nothing is
 * sent while the presenter, game id or record list is null.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GameHistoryLotteryFragment fragment;

    HistoryLoadMoreListener(GameHistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMoreRequested() {
        if (fragment.presenter != null && fragment.gameId != null) {
            if (fragment.lotteryRecords != null) {
                fragment.presenter.loadLotteryRecords(fragment.gameId, fragment.lotteryRecords.size());
            }
        }
    }
}
