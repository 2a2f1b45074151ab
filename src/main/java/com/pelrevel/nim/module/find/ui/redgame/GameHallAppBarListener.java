/*
 * Drives the game hall toolbar from the app bar's collapse state. Fully expanded shows a
 * transparent toolbar, fully collapsed shows the red bar drawable at full opacity, and in between
 * the same drawable fades in with scroll distance. The title is set to the same text in every
 * state.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;

import com.pelrevel.nim.ui.appbar.AppBarStateListener;
import com.pelrevel.nim.kqlt1.R;

class GameHallAppBarListener extends AppBarStateListener {
  final GameHallListNewFragment fragment;
  /**
   * Together with collapsedHeight, this sets the scroll range; the fade spans expandedHeight minus
   * collapsedHeight.
   */
  final int expandedHeight;
  final int collapsedHeight;

  GameHallAppBarListener(GameHallListNewFragment fragment, int expandedHeight, int collapsedHeight) {
    this.fragment = fragment;
    this.expandedHeight = expandedHeight;
    this.collapsedHeight = collapsedHeight;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.CollapseState state, int offset) {
    if (state == AppBarStateListener.CollapseState.EXPANDED) {
      this.fragment.rl_toolbar.setBackgroundColor(Color.parseColor("#00000000"));
      this.fragment.tv_title.setText("游戏大厅");
    } else if (state == AppBarStateListener.CollapseState.COLLAPSED) {
      this.fragment.tv_title.setText("游戏大厅");
      this.fragment.rl_toolbar.setBackgroundResource(R.drawable.shape_red_package_bar);
      // Alpha is set to 255 explicitly so the collapsed bar is fully opaque.
      this.fragment.rl_toolbar.getBackground().setAlpha(255);
    } else {
      // Fade the toolbar background in proportion to the scroll offset
      float fraction = (float)Math.abs(offset) / (float)(this.expandedHeight - this.collapsedHeight);
      this.fragment.tv_title.setText("游戏大厅");
      this.fragment.rl_toolbar.setBackgroundResource(R.drawable.shape_red_package_bar);
      this.fragment.rl_toolbar.getBackground().setAlpha((int)(fraction * 255.0F));
    }

  }
}
