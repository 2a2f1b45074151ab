/*
 * Toggles a ray number in the Dore send fragment when its item is tapped, keeping the adapter's
 * selection and the fragment's selectedRays collection in step.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.find.adapter.RedPackGameRayAdapter;

class DoreSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RedGameSendDoreFragment fragment;

  DoreSelectItemClickListener(RedGameSendDoreFragment fragment) {
    this.fragment = fragment;
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    RedPackGameRayAdapter rayAdapter = this.fragment.rayAdapter;
    // Taps that arrive before the ray adapter exists are ignored.
    if (rayAdapter != null) {
      // Toggle the ray number and keep the selected set in sync
      if (rayAdapter.isSelected(position)) {
        this.fragment.rayAdapter.unselect(position);
        // The item is removed by value, the same adapter item that was added on select.
        this.fragment.selectedRays.remove(this.fragment.rayAdapter.getItem(position));
      } else {
        this.fragment.rayAdapter.select(position);
        this.fragment.selectedRays.add(this.fragment.rayAdapter.getItem(position));
      }

    }
  }
}
