/*
 * Makes the tapped amount the only selected entry in moneyItems, refreshes the amount list and
 * copies that amount into the et_money input.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;

class GameMoneyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final EntertainmentGameFragment outer;

    GameMoneyItemClickListener(EntertainmentGameFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first keeps at most one entry selected; position must be a valid
        // index into moneyItems.
        for(int i=0; i<outer.moneyItems.size();i++){
            outer.moneyItems.get(i).setSelect(false);
        }
        XGameMoneyEntity gameMoneyEntity = outer.moneyItems.get(position);
        gameMoneyEntity.setSelect(true);
        outer.moneyAdapter.notifyDataSetChanged();
        outer.et_money.setText(gameMoneyEntity.getMoney());
    }
}
