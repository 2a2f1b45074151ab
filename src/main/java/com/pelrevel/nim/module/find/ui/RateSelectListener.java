/*
 * When a rate item is tapped, marks a rate as chosen and searches every rate group for an entry
 * equal to that item. The matching group and the item are stored on the fragment for the bet
 * request.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.api.result.entity.GameRateEntity;
import com.pelrevel.nim.api.result.entity.RateAdapter;

import java.util.List;

class RateSelectListener implements RateAdapter.OnClickListener {
    final EntertainmentTwoGameFragment fragment;

    RateSelectListener(EntertainmentTwoGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.rateSelected = true;
        // The break leaves only the inner loop, so later groups are still searched and the last
        // group holding an equal item wins. If nothing matches, the earlier selection stays while
        // rateSelected becomes true.
        for (int i = 0; i < fragment.rateEntities.size(); i++) {
            List<GameRateEntity.ItemInfoBean> beans = fragment.rateEntities.get(i).getItemInfo();
            for (int j = 0; j < beans.size(); j++) {
                if (fragment.itemList.get(position).equals(beans.get(j))) {
                    fragment.selectedRate = fragment.rateEntities.get(i);
                    fragment.selectedItem = fragment.itemList.get(position);
                    break;
                }

            }
        }
    }
}
