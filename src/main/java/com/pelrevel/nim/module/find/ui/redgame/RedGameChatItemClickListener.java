/*
 * Decides what a tap on a chat red packet does, based on the fragment's gameType. A packet with
 * isReceive 0 opens the claim dialog, and any other packet opens its result list. In "JQ", a
 * packet whose userId is the current account always opens the result list. Afterwards the
 * ll_action panel is hidden if it is shown.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.module.find.adapter.RedGameChatAdapter;

class RedGameChatItemClickListener implements RedGameChatAdapter.RedGameChatItemListener {
    final GameRedChatFragment fragment;

    RedGameChatItemClickListener(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRedPacketClick(int position) {
        RedGameChatEntity bean = fragment.chatList.get(position);
        // A gameType other than "SL" or "JQ" only hides the panel.
        switch (fragment.gameType){
            case "SL":{
                if (bean != null){
                    if (bean.getIsReceive() == 0){
                        fragment.showRedGameChatDialog(bean);
                    } else {
                        fragment.start(RedGameResultListFragment.newInstance(bean.getId(),"SL"));
                    }
                }
                break;
            }
            case "JQ":{
                if (bean != null){
                    // The sender is compared with GlobalState.getAccount(). For example, the
                    // user's own packet with isReceive 0 still opens the results, not the dialog.
                    if (bean.getUserId().equals(GlobalState.getAccount())){
                        fragment.start(RedGameResultListFragment.newInstance(bean.getId(),"JQ"));
                    }else{
                        if (bean.getIsReceive() == 0){
                            fragment.showRedGameChatDialog(bean);
                        } else {
                            fragment.start(RedGameResultListFragment.newInstance(bean.getId(),"JQ"));
                        }
                    }
                }
                break;
            }
        }
        // This step runs for every gameType, even when the entry was null.
        if (fragment.ll_action.getVisibility() == View.VISIBLE){
            fragment.ll_action.setVisibility(View.GONE);
        }
    }
}
