/*
 * Screen that receives lottery records of one type with a total, or a signal that there are none.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.LotteryRecordEntity;
import java.util.List;

public interface LotteryRecordView extends BaseView {

    void showLotteryRecords(List<LotteryRecordEntity> list, int type, int total);

    void onRecordEmpty();
}
