/*
 * Watches the wallet screen's tabs. Selecting the tab at position 1 while the user's real name is
 * empty shows a ConfirmDialog2 wired to WalletFragmentRealNameListener, which opens the name
 * editor. Unselect and reselect do nothing, so tapping the already selected tab does not show the
 * dialog again.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.design.widget.TabLayout;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.module.main.ui.UserManager;

class WalletFragmentTabListener implements TabLayout.OnTabSelectedListener {
  final WalletFragment fragment;

  WalletFragmentTabListener(WalletFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Withdrawing needs a real name, so the tab at position 1 asks for one first
    if (tab.getPosition() == 1) {
      // The tab switch itself is not undone; the dialog only prompts, and the user stays on tab 1.
      if (StringUtil.isEmpty(UserManager.getInstance().getUserInfo().getRealName())) {
        ConfirmDialog2 dialog = new ConfirmDialog2(fragment.activity);
        dialog.setData("请先前往个人信息中填写自己的真实姓名后再发起提现操作，不然无法提现哟", "取消", "去设置",
            new WalletFragmentRealNameListener(this), null);
        dialog.showDialog();
      }
    }
  }
}
