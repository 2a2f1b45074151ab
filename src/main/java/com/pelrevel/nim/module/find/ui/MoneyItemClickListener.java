/*
 * Makes a tapped preset amount the single selected one and copies its value into the amount field.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;

class MoneyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final EntertainmentTwoGameFragment fragment;

    MoneyItemClickListener(EntertainmentTwoGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every entry first keeps at most one amount selected. The adapter is refreshed
        // once afterwards so all rows redraw together.
        for (int i = 0; i < fragment.moneyList.size(); i++) {
            fragment.moneyList.get(i).setSelect(false);
        }
        XGameMoneyEntity entity = fragment.moneyList.get(position);
        entity.setSelect(true);

        fragment.moneyAdapter.notifyDataSetChanged();

        fragment.et_money.setText(entity.getMoney());
    }
}
