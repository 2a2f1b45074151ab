/*
 * Handles taps on the find screen's menu grid by the tapped item's id: ids 0 to 2 push a new
 * screen through the parent MainFragment, id 3 expands or collapses list_new, and other ids are
 * ignored. Login state, ClickThrottle and the fragment's expanded flag decide whether each tap
 * acts.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.util.ClickThrottle;

final class FindItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    FindItemClickListener(FindFragment f) {
        fragment = f;
    }

    final FindFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        // An empty or null menu list means no position can be resolved, so the tap is ignored.
        if (fragment.menuItems == null || fragment.menuItems.size() == 0) {
            return;
        }
        // Any exception, including a parent that is not a MainFragment or a position outside
        // menuItems, is caught and ignored, and the tap does nothing.
        try {
            switch (fragment.menuItems.get(p3).getItemId()) {
                case 0://朋友圈
                    // Logged-out users get the login dialog before the throttle is checked.
                    if (!fragment.isLogin()) {
                        fragment.showLoginDialog();
                        return;
                    }
                    if (ClickThrottle.getInstance().isDoubleClick()) {
                        return;
                    }
                    // Without a parent fragment there is no host to push onto, so nothing opens.
                    if (fragment.getParentFragment() != null)
                        ((MainFragment) fragment.getParentFragment()).startFragment(FrendCircleFragment.newInstance());
                    break;
                case 1://资讯列表
                    if (fragment.isLogin()) {
                        if (ClickThrottle.getInstance().isDoubleClick()) {
                            return;
                        }
                        if (fragment.getParentFragment() != null)
                            ((MainFragment) fragment.getParentFragment()).startFragment(ArticleFragment.newInstance());
                    }else {
                        fragment.showLoginDialog();
                        return;
                    }
                    break;
                case 2://游戏大厅
                    // The game hall opens without requiring login.
                    if (ClickThrottle.getInstance().isDoubleClick()) {
                        return;
                    }
                    if (fragment.getParentFragment() != null)
                        ((MainFragment) fragment.getParentFragment()).startFragment(GameHallListNewFragment.newInstance());

                    break;
                case 3:
                    // Expanding the list needs login, but this case skips the throttle.
                    if (!fragment.isLogin()) {
                        fragment.showLoginDialog();
                        return;
                    }
                    ImageView arrowImageView=fragment.arrowHolder.getArrow();
                    // Toggle: when collapsed, list_new becomes visible with the list_bottom arrow;
                    // when expanded, it is hidden with list_to. The expanded flag tracks
                    // list_new's visibility.
                    if (fragment.expanded == false) {
                        fragment.expanded = true;
                        fragment.list_new.setVisibility(RecyclerView.VISIBLE);
                        arrowImageView.setImageResource(R.drawable.list_bottom);
                    } else {
                        fragment.expanded = false;
                        fragment.list_new.setVisibility(RecyclerView.GONE);
                        arrowImageView.setImageResource(R.drawable.list_to);
                    }

                    break;
                default:

                    break;
            }
        } catch (Exception e) {
        }

    }
}
