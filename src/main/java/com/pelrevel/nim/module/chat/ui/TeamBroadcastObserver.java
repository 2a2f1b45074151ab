/*
 * Handles team broadcast messages whose content is a JSON object with a cmdType string and a list
 * array, and routes each known cmdType to an update on TeamChatFragment. onEvent first parses both
 * fields, then picks one branch by cmdType. Most branches read only element 0 of list and pass the
 * values they extract to the fragment. A JSONException is printed and swallowed, which leaves
 * cmdType or list null or skips the update for that branch.
 */
package com.pelrevel.nim.module.chat.ui;

import android.util.Log;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.pelrevel.nim.api.result.entity.TeamBoardMsg;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;

import java.util.List;

class TeamBroadcastObserver implements Observer<BroadcastMessage> {
    final TeamChatFragment chatFragment;

    TeamBroadcastObserver(TeamChatFragment teamChatFragment) {
        this.chatFragment = teamChatFragment;
    }

    @Override
    public void onEvent(BroadcastMessage message) {
        Log.d("print", "onEvent: " + message
                .getContent());
        // Both stay null when the content is null or is not a JSON object. If cmdType parses but
        // list is missing, getJSONArray throws after cmdType is set, so cmdType is kept and list
        // stays null.
        String cmdType = null;
        org.json.JSONArray list = null;
        if (message.getContent() != null) {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(message.getContent());
                cmdType = jsonObject.getString("cmdType");
                list = jsonObject.getJSONArray("list");
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        // A null cmdType also lands here, so a message whose content was null, unparseable or
        // lacked cmdType is ignored together with these three commands.
        if (cmdType == null || "sendAvailableTeamCustomerList".equals(cmdType)||"setTeamCustomerFunction".equals(cmdType)||"setTeamLinkFunction".equals(cmdType)) {
            //客服广播不处理
        }else if ("updateTeamWhiteBoard".equals(cmdType)) {//更新公告
            org.json.JSONObject jsonObject = null;
            try {
                if (list != null) {
                    // An empty array makes getJSONObject(0) throw JSONException, which is caught
                    // below and leaves jsonObject null.
                    jsonObject = list.getJSONObject(0);
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            // The message is built and sent even when list was null or empty, so updateTeamBoard
            // can receive a TeamBoardMsg with no fields set.
            TeamBoardMsg boardMsg = new TeamBoardMsg();
            if (jsonObject != null) {
                // Keys are read in order, so a missing key keeps the setters before it and skips
                // the rest; for example, a missing sendTime leaves both sendTime and sendUrl
                // unset.
                try {
                    boardMsg.setSendRecord(jsonObject.getString("sendRecord"));
                    boardMsg.setSendUserId(jsonObject.getString("sendUserId"));
                    boardMsg.setSendUserName(jsonObject.getString("sendUserName"));
                    boardMsg.setTid(jsonObject.getString("tid"));
                    boardMsg.setSendTime(jsonObject.getString("sendTime"));
                    boardMsg.setSendUrl(jsonObject.getString("sendUrl"));
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
            chatFragment.updateTeamBoard(boardMsg);
        } else if ("updateTeamTab".equals(cmdType)) {
            if (list != null) {
                try {
                    // This branch reads the team id from "teamId" rather than "tid". It converts
                    // returnList back to a string so that fastjson can parse it into
                    // TeamTabInfoEntity objects.
                    org.json.JSONObject jsonObject = list.getJSONObject(0);
                    String tid = jsonObject.getString("teamId");
                    org.json.JSONArray array = jsonObject.getJSONArray("returnList");
                    List<TeamTabInfoEntity> teamTabInfoEntityList = (List<TeamTabInfoEntity>) com.alibaba.fastjson.JSON.parseArray(array.toString(), TeamTabInfoEntity.class);
                    chatFragment.updateTeamTabs(tid, teamTabInfoEntityList);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if ("deleteeTeamTab".equals(cmdType)) {
            if (list != null) {
                try {
                    org.json.JSONObject jsonObject = list.getJSONObject(0);
                    String tid = jsonObject.getString("teamId");
                    org.json.JSONArray array = jsonObject.getJSONArray("returnList");
                    List<TeamTabInfoEntity> teamTabInfoEntityList = (List<TeamTabInfoEntity>) com.alibaba.fastjson.JSON.parseArray(array.toString(), TeamTabInfoEntity.class);
                    chatFragment.updateTeamTabs(tid, teamTabInfoEntityList);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("setTeamTab".equals(cmdType)) {
            // This command ignores list and reloads the tabs for the fragment's current sessionId.
            chatFragment.loadTeamTabs(chatFragment.sessionId);
        } else if ("teatIsOpenGame".equals(cmdType)) {//小游戏
            // These two branches read position 0 only when list.length() > 0.
            if (list != null && list.length() > 0) {
                try {
                    org.json.JSONObject jsonObject = list.getJSONObject(0);
                    // A non-numeric isOpenGame makes getInt throw, so updateGameState is skipped
                    // for that message.
                    int isOpenGame = jsonObject.getInt("isOpenGame");
                    String teamId = jsonObject.getString("tid");
                    chatFragment.updateGameState(isOpenGame, teamId);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if ("setTeamWhiteBoard".equals(cmdType)) {
            if (list != null && list.length() > 0) {
                try {
                    org.json.JSONObject jsonObject = list.getJSONObject(0);
                    // The state and team id go to the fragment unchanged; a missing key skips the
                    // update entirely.
                    int state = jsonObject.getInt("state");
                    String teamId = jsonObject.getString("tid");
                    chatFragment.updateWhiteBoardState(state,teamId);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
