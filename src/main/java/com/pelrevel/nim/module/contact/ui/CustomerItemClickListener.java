/*
 * Opens a one-to-one chat with the tapped user from the customer list, hosted by the fragment's
 * grandparent; tapping one's own account shows a toast instead.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import app.ui.base.FragmentHost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;

class CustomerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CustomerListFragment fragment;

    CustomerItemClickListener(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes userList directly, so both must hold the same items in the
        // same order; a null or empty list makes the tap do nothing.
        if (fragment.userList != null && fragment.userList.size() > 0){
            if (!fragment.userList.get(position).getUserId().equals(GlobalState.getAccount())){
                // Without both ancestor fragments the tap is dropped silently.
                if (fragment.getParentFragment() != null && fragment.getParentFragment().getParentFragment() != null){
                    P2PChatFragment.start((FragmentHost) fragment.getParentFragment().getParentFragment(),fragment.userList.get(position).getUserId());
                }
            }else {
                fragment.showToast("不能给自己发消息");
            }

        }
    }
}
