/*
 * Dispatches taps on the mine menu list by the tapped entry's item id, not its position. Each id
 * opens one page through the parent MainFragment's startFragment. Most ids first require login and
 * request it instead when the user is logged out. Ids 1 and 8 skip that check, and id 0 chooses
 * between the pay-password setup page and the wallet.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.ui.gamerecord.GameRecordFragment;
import com.pelrevel.nim.module.mine.ui.lock.LockManageFragment;
import com.pelrevel.nim.module.mine.ui.mall.ExchangeMallFragment;
import com.pelrevel.nim.module.mine.ui.noticeAndBulletin.NoticeAndBulletinFragment;
import com.pelrevel.nim.module.mine.ui.task.TaskCenterFragment;
import com.pelrevel.nim.module.mine.ui.wallet.SetPayPwdFragment;
import com.pelrevel.nim.module.mine.ui.wallet.WalletFragment;

class MineMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MineFragment fragment;

    MineMenuItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes fragment.menuItems, so that list must match what the
        // adapter shows. The switch then keys on the item's own id, so reordering the menu does
        // not change which page an entry opens.
        MineItemInfo info = (MineItemInfo) fragment.menuItems.get(position);
        // Ids outside 0 to 8 match no case, and the tap does nothing.
        switch (info.getItemId()) {
            case 0://我的钱包
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    // Returning here skips both the page start and the break, so the login request
                    // is the whole response.
                    return;
                }
                // A pay-password status of 0 opens SetPayPwdFragment with argument 0 instead of
                // the wallet; any other status opens WalletFragment.
                if (UserManager.getInstance().getPayPwdStatus() == 0) {
                    // Every branch checks getParentFragment for null before casting it to
                    // MainFragment; a parent of any other type would throw ClassCastException.
                    if (fragment.getParentFragment() != null) {
                        ((MainFragment) fragment.getParentFragment()).startFragment(SetPayPwdFragment.newInstance(0));
                    }
                } else {
                    if (fragment.getParentFragment() != null) {
                        ((MainFragment) fragment.getParentFragment()).startFragment(WalletFragment.newInstance());
                    }
                }
            }
            break;
            case 1://兑换商城
            {
                // The exchange mall opens for logged-out users too, and receives the fragment's
                // mallType.
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(ExchangeMallFragment.newInstance(fragment.mallType));
                }
            }
            break;
            case 2://收藏
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                // The favorites list is always opened with the fixed argument 2.
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(FavoriteListFragment.newInstance(2));
                }
            }
            break;
            case 3://消息气泡
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(MsgAirBubblesFragment.newInstance());
                }
            }
            break;
            case 4://公告通知
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(NoticeAndBulletinFragment.newInstance());
                }
            }
            break;
            case 5://锁定管理
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(LockManageFragment.newInstance());
                }
            }
            break;
            case 6://设置
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(SetFragment.newInstance());
                }
            }
            break;
            case 7://游戏记录
            {
                if (!fragment.isLoggedIn()) {
                    fragment.requestLogin();
                    return;
                }
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(GameRecordFragment.newInstance());
                }
            }
            break;
            case 8://任务中心
            {
                // Like the mall, the task center has no login check.
                if (fragment.getParentFragment() != null) {
                    ((MainFragment) fragment.getParentFragment()).startFragment(TaskCenterFragment.newInstance());
                }
            }
            break;
        }
    }
}
