/*
 * Toggles the detail area of a tapped red-summary row. If the row's ll_content is hidden, the
 * presenter is asked to load details for that record's id. If it is visible, the entity's visible
 * flag is cleared and the whole list is redrawn. The tapped index is saved in selectedPosition
 * first.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.kqlt1.R;

class GameRedSummaryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryItemClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.fragment.selectedPosition = position;
    // When records is null nothing else happens, although selectedPosition has already been
    // updated.
    if (null != this.fragment.records) {
      View llContent = view.findViewById(R.id.ll_content);

      if (llContent.getVisibility() == View.GONE) {
        this.fragment.presenter.loadRedSummary(this.fragment.records.get(position).getId());
      } else {
        // collapse the expanded details
        GameRedSummaryEntity.ResultListBean entity = this.fragment.records.get(position);
        if (entity != null) {
          entity.setVisible(false);
        }
        this.fragment.detailAdapter.notifyDataSetChanged();
      }
    }
  }
}
