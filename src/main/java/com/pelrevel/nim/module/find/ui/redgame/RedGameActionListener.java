/*
 * Applies the result of opening a chat red packet in the dialog. It may update the packet's
 * receive flag, redraw the chat list, refresh the fragment's receive state and open the result
 * list. The entity is changed in place, so the adapter refresh after setIsReceive makes the row
 * show the new flag.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.dialog.RedPacketDialog;

class RedGameActionListener implements RedPacketDialog.RedGameChatListener {
    final GameRedChatFragment fragment;

    RedGameActionListener(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpenResult(RedGameChatEntity bean, int code) {
        // Codes 1 and 3 set receive state 1 and code 4 sets 2. Codes 1 and 2 open the result list
        // of the room's game type. Any other code does nothing.
        switch (code) {
            case 1: {
                bean.setIsReceive(1);
                fragment.chatAdapter.notifyDataSetChanged();
                fragment.refreshReceiveState();
                // fragment.gameType is passed on so that the result list uses the same game type
                // as the room, for example "SL" or "JQ".
                fragment.start(RedGameResultListFragment.newInstance(bean.getId(), fragment.gameType));
                break;
            }
            case 2: {
                // Code 2 opens the result list without changing the flag or redrawing the list.
                fragment.start(RedGameResultListFragment.newInstance(bean.getId(), fragment.gameType));
                break;
            }
            case 3: {
                bean.setIsReceive(1);
                fragment.chatAdapter.notifyDataSetChanged();
                fragment.refreshReceiveState();
                break;
            }
            case 4:{
                bean.setIsReceive(2);
                fragment.chatAdapter.notifyDataSetChanged();
                fragment.refreshReceiveState();
                break;
            }
        }
    }
}
