/*
 * Applies a team game settings response to TeamChatFragment: it updates the game type, copies the
 * type, rule image and open and close times into teamGame, then sets inGameTime by checking the
 * current local time against that window. Only onSuccess acts; the other callbacks are empty.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

import java.util.Calendar;

class TeamRedpackGameCallback extends BaseResultSubscriber<TeamRedpackGameEntity> {

    final TeamChatFragment chatFragment;

    TeamRedpackGameCallback(TeamChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFailure(String error, String otherMsg) {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(TeamRedpackGameEntity teamRedpackGameEntity) {
        if (teamRedpackGameEntity != null) {
            chatFragment.updateGameType(teamRedpackGameEntity.getGroupGameType());
            chatFragment.teamGame.setType(teamRedpackGameEntity.getGroupGameType());
            chatFragment.teamGame.setSlitaireUrl(teamRedpackGameEntity.getGroupGameRuleImage());
            chatFragment.teamGame.setDateCloseAndOpen(teamRedpackGameEntity.getGroupGameOpen(), teamRedpackGameEntity.getGroupGameClose());
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // current time as HHmm, compared with the "HH:mm" open/close times stripped of ':'
            int now = hour * 100 + minute;
            // Both times are stored before the null checks, so a null time still replaces the
            // fragment's old value.
            chatFragment.gameCloseTime = teamRedpackGameEntity.getGroupGameClose();
            chatFragment.gameOpenTime = teamRedpackGameEntity.getGroupGameOpen();
            // If either time is null the method returns here and inGameTime keeps its previous
            // value.
            if (chatFragment.gameCloseTime == null) {
                return;
            }

            if (chatFragment.gameOpenTime == null) {
                return;
            }
            // E.g. "09:00" and "22:30" become 900 and 2230, so at 14:05 now is 1405 and inGameTime
            // is true, while at exactly 22:30 it is false because the close time is excluded. Text
            // that isn't all digits after removing ':' makes parseInt throw NumberFormatException.
            String closeTime = chatFragment.gameCloseTime.replace(":", "");
            String openTime = chatFragment.gameOpenTime.replace(":", "");
            if (now >= Integer.parseInt(openTime) && now < Integer.parseInt(closeTime)) {
                chatFragment.inGameTime = true;
            } else {
                chatFragment.inGameTime = false;
            }

        }
    }


}
