/*
 * Expands or collapses a tapped row in the summary list. It reads whether the row's content view
 * is hidden, sets the visible flag on the matching result bean, and then redraws the whole list so
 * the adapter can apply the new flag.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.kqlt1.R;

class GameSummaryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryItemClickListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no result list loaded, the tap is ignored.
        if (fragment.resultList != null) {
            View contentView = view.findViewById(R.id.ll_content);
            GameXSummaryEntity.ResultListBean resultBean = fragment.resultList.get(position);
            // The view's current visibility decides the direction, not the bean's flag: a GONE
            // content view means the row is expanded.
            if (contentView.getVisibility() == View.GONE) {
                if (resultBean != null) {
                    resultBean.setVisible(true);
                }
            } else {
                if (resultBean != null) {
                    resultBean.setVisible(false);
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

}
