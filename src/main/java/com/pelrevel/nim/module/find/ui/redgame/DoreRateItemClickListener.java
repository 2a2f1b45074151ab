/*
 * Switches the Dore send fragment to another rate option when one is tapped. It loads the option's
 * thender entries, shows the allowed ray numbers split into hit and miss lists, and drops any ray
 * selection made under the old option. It then makes the tapped option the only selected one and
 * redraws the ray list so the cleared selections disappear.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DoreRateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RedGameSendDoreFragment fragment;

  DoreRateItemClickListener(RedGameSendDoreFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint({"SetTextI18n"})
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Tapping the option that is already selected does nothing, so the current ray choices are
    // kept.
    if (!this.fragment.packAdapter.isSelected(position)) {
      this.fragment.thenderList = this.fragment.packList.get(position).getThenderList();
      StringBuilder missBuilder = new StringBuilder();
      StringBuilder hitBuilder = new StringBuilder();

      // Rate type 1 lists the "miss" ray numbers, the others the "hit" ones
      for(int index = 0; index < this.fragment.thenderList.size(); ++index) {
        if (this.fragment.thenderList.get(index).getRateType() == 1) {
          if (missBuilder.length() > 0) {
            missBuilder.append(",");
          }

          missBuilder.append("" + this.fragment.thenderList.get(index).getThunderNum());
        } else {
          if (hitBuilder.length() > 0) {
            hitBuilder.append(",");
          }

          hitBuilder.append("" + this.fragment.thenderList.get(index).getThunderNum());
        }
      }

      // E.g. entries (type 1, 3), (type 2, 5) and (type 0, 7) give "中 5,7" on the first line and
      // "不中 3" on the second.
      this.fragment.tv_ray_count.setText("可选雷数:中 " + hitBuilder.toString() + "\n不中 " + missBuilder.toString());
      this.fragment.rayAdapter.getSelection().clear();
      // The adapter's selection and the fragment's selectedRays are both cleared so they stay in
      // step.
      this.fragment.selectedRays.clear();

      // Every option is unselected before the new one is selected.
      for(int packIndex = 0; packIndex < this.fragment.packList.size(); ++packIndex) {
        this.fragment.packAdapter.unselect(packIndex);
      }

      this.fragment.packAdapter.setSingleSelection(position);
      this.fragment.sendThunderPackNum = this.fragment.packList.get(position).getSendThunderPackNum();
      // The new option's rate type is passed on to the fragment before the ray list is redrawn.
      this.fragment.updateRateType(this.fragment.packList.get(position).getIsRateType());
      this.fragment.rayAdapter.notifyDataSetChanged();
    }

  }
}
