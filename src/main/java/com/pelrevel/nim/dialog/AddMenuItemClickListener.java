/*
 * Routes taps on the add menu's list to an action by row position, then closes the menu. Rows 0
 * and 1 open AddFriendFragment with arguments 2 and 1, row 2 asks for camera permission and row 3
 * starts the contact invite request.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.module.contact.ui.AddFriendFragment;

class AddMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        final AddMenuDialog menu;

        AddMenuItemClickListener(AddMenuDialog menu) {
            this.menu = menu;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A position outside 0 to 3 matches no case but still reaches dismiss below.
            switch (position) {
                case 0:
                    menu.host.start(AddFriendFragment.newInstance(2));
                    break;
                case 1:
                    menu.host.start(AddFriendFragment.newInstance(1));
                    break;
                case 2:
                    menu.requestCameraPermission();
                    break;
                case 3:
                    menu.requestInviteContacts();
                    break;
            }
            menu.dismiss();
        }
}
