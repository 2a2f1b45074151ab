/*
 * Routes taps on the settings list by the item id of the tapped entry in setFragment.mineItems,
 * not by its position. Most ids open a child fragment through startFragment. Id 5 shows the logout
 * dialog, and ids 7 and 8 start activities. Ids 2 and 9, and any id not listed, fall to default
 * and do nothing here.
 */
package com.pelrevel.nim.module.mine.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.core.account.cache.AccountCache;
import com.pelrevel.nim.module.contact.ui.BlackListFragment;
import com.pelrevel.nim.nim.ui.UserHelpActivity;
import com.pelrevel.nim.nim.ui.UserTalkActivity;

class SetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SetFragment setFragment;

    SetItemClickListener(SetFragment setFragment) {
        this.setFragment = setFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (setFragment.mineItems.get(position).getItemId()) {
            case 0:
                // The no-disturb screen receives the current account and the fragment's setting.
                // It is the only entry started with the extra argument 1.
                setFragment.startFragment(NoDisturbFragment.newInstance(AccountCache.getUserAccount(), setFragment.setting), 1);
                break;
            case 1:
                setFragment.startFragment(BlackListFragment.newInstance());
                break;
            case 3:
                setFragment.startFragment(HelpCenterFragment.newInstance());
                break;
            case 4:
                setFragment.startFragment(FeedBackFragment.newInstance());
                break;
            case 5:
                setFragment.showLogoutDialog();
                break;
            case 6:
                setFragment.startFragment(CheckUpdateFragment.newInstance());
                break;
            case 7:
                // Ids 7 and 8 leave the fragment stack and launch activities from the host
                // activity.
                setFragment.startActivity(new Intent(setFragment.getActivity(), UserTalkActivity.class));
                break;
            case 8:
                setFragment.startActivity(new Intent(setFragment.getActivity(), UserHelpActivity.class));
                break;
            case 10:
                setFragment.startFragment(DeviceStatusFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
