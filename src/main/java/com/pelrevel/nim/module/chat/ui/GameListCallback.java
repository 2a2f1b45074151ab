/*
 * Fills the team chat fragment's game list from a list response. A non-empty result builds a
 * TeamGameAdapter and gives it a click listener that shares the same data list, then installs it
 * on rv_game_list.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.module.find.adapter.TeamGameAdapter;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameListCallback extends BaseListSubscriber<GameHallEntity> {

    final TeamChatFragment chatFragment;

    GameListCallback(TeamChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<GameHallEntity> data, int code) {
        // A null or empty list keeps whatever adapter was installed earlier. A refresh that
        // returns zero games therefore leaves the old list on screen.
        if (data != null && data.size() > 0) {
            chatFragment.gameAdapter = new TeamGameAdapter(data);
            // The listener gets the same list object as the adapter, so a clicked position maps to
            // the same entry in both.
            chatFragment.gameAdapter.setOnItemClickListener(new GameHallItemClickListener(this, data));
            chatFragment.rv_game_list.setAdapter(chatFragment.gameAdapter);
            chatFragment.gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onFinished() {

    }

}
