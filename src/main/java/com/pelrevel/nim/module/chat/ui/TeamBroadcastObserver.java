package com.pelrevel.nim.module.chat.ui;

import android.util.Log;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.pelrevel.nim.api.result.entity.TeamBoardMsg;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;

import java.util.List;

/**
 * Dispatches team broadcast messages to the chat fragment by their cmdType value.
 */
class TeamBroadcastObserver implements Observer<BroadcastMessage> {
    final TeamChatFragment chatFragment;

    TeamBroadcastObserver(TeamChatFragment teamChatFragment) {
        this.chatFragment = teamChatFragment;
    }

    @Override
    public void onEvent(BroadcastMessage message) {
        Log.d("print", "onEvent: " + message
                .getContent());
        // If parsing throws, cmdType or list keeps its null start, and a null cmdType falls into
        // the ignored branch below.
        String cmdType = null;
        org.json.JSONArray list = null;
        if (message.getContent() != null) {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(message.getContent());
                cmdType = jsonObject.h("cmdType");
                list = jsonObject.e("list");
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        // Null and unlisted command types are dropped, as well as the three named ones.
        if (cmdType == null || "sendAvailableTeamCustomerList".equals(cmdType)||"setTeamCustomerFunction".equals(cmdType)||"setTeamLinkFunction".equals(cmdType)) {
            //客服广播不处理
        }else if ("updateTeamWhiteBoard".equals(cmdType)) {//更新公告
            org.json.JSONObject jsonObject = null;
            try {
                if (list != null) {
                    jsonObject = list.f(0);
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            // Sent to updateTeamBoard even when list is absent; boardMsg then carries no fields.
            // If a key lookup throws, the setters before it have run and those after it have not.
            TeamBoardMsg boardMsg = new TeamBoardMsg();
            if (jsonObject != null) {
                try {
                    boardMsg.setSendRecord(jsonObject.h("sendRecord"));
                    boardMsg.setSendUserId(jsonObject.h("sendUserId"));
                    boardMsg.setSendUserName(jsonObject.h("sendUserName"));
                    boardMsg.setTid(jsonObject.h("tid"));
                    boardMsg.setSendTime(jsonObject.h("sendTime"));
                    boardMsg.setSendUrl(jsonObject.h("sendUrl"));
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
            chatFragment.updateTeamBoard(boardMsg);
        } else if ("updateTeamTab".equals(cmdType)) {
            if (list != null) {
                try {
                    org.json.JSONObject jsonObject = list.f(0);
                    String tid = jsonObject.h("teamId");
                    org.json.JSONArray array = jsonObject.e("returnList");
                    List<TeamTabInfoEntity> teamTabInfoEntityList = (List<TeamTabInfoEntity>) com.alibaba.fastjson.JSON.parseArray(array.toString(), TeamTabInfoEntity.class);
                    chatFragment.updateTeamTabs(tid, teamTabInfoEntityList);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if ("deleteeTeamTab".equals(cmdType)) {
            if (list != null) {
                try {
                    org.json.JSONObject jsonObject = list.f(0);
                    String tid = jsonObject.h("teamId");
                    org.json.JSONArray array = jsonObject.e("returnList");
                    List<TeamTabInfoEntity> teamTabInfoEntityList = (List<TeamTabInfoEntity>) com.alibaba.fastjson.JSON.parseArray(array.toString(), TeamTabInfoEntity.class);
                    chatFragment.updateTeamTabs(tid, teamTabInfoEntityList);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("setTeamTab".equals(cmdType)) {
            // Reloads for this fragment's sessionId. Any list in the message is not read.
            chatFragment.loadTeamTabs(chatFragment.sessionId);
        } else if ("teatIsOpenGame".equals(cmdType)) {//小游戏
            // These two branches read position 0 only when list.a() > 0.
            if (list != null && list.a() > 0) {
                try {
                    org.json.JSONObject jsonObject = list.f(0);
                    int isOpenGame = jsonObject.d("isOpenGame");
                    String teamId = jsonObject.h("tid");
                    chatFragment.updateGameState(isOpenGame, teamId);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if ("setTeamWhiteBoard".equals(cmdType)) {
            if (list != null && list.a() > 0) {
                try {
                    org.json.JSONObject jsonObject = list.f(0);
                    int state = jsonObject.d("state");
                    String teamId = jsonObject.h("tid");
                    chatFragment.updateWhiteBoardState(state,teamId);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
