/*
 * Reacts to server broadcast messages whose content is a JSON object with a "cmdType" string and a
 * "list" array, and caches the payload in shared preferences for other code to read. The content
 * is parsed once with org.json to pick the command. The white/black list and sensitive-word
 * commands are then re-parsed whole with Gson, wrapped in an entity and stored as JSON. The
 * send-limit command reads its first list element directly. Unknown commands and unparsable
 * content store nothing.
 */
package com.pelrevel.nim.core;

import android.util.Log;

import com.netease.nim.uikit.entity.UserSendMsgLimitEntity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.BroadCastFilterWordsInfo;
import com.pelrevel.nim.api.result.entity.BroadCastInfo;
import com.pelrevel.nim.api.result.entity.ConnectInfo;
import com.pelrevel.nim.api.result.entity.WordFilterEntity;

import app.util.SpUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BroadcastMessageHandler implements Observer<BroadcastMessage> {
    final MessageListeners owner;

    BroadcastMessageHandler(MessageListeners owner) {

        this.owner = owner;
    }

    @Override
    public void onEvent(BroadcastMessage message) {
        Log.d("print","onEvent: "+message.getContent());
        String cmdType = null;
        JSONArray jsonArray = null;
        // Both values are read in one try, so if "cmdType" parses but "list" is missing or not an
        // array, cmdType stays set while jsonArray stays null.
        try {
            if (message.getContent() != null){
                JSONObject jsonObject = new JSONObject(message.getContent());
                cmdType = jsonObject.getString("cmdType");
                jsonArray = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null content, or a failure before "cmdType" is read, leaves cmdType null, so the
        // message is dropped and no stored value changes.
        if (cmdType != null) {
            if (cmdType.equals("sendWhileOrBlack")) {
                ConnectInfo connectInfo = new ConnectInfo();
                ConnectInfo.ReturnListBean returnListBean = new ConnectInfo.ReturnListBean();
                // The stored value overwrites any earlier one under the same key; only the list
                // comes from the broadcast, while the return code and the empty map bean are
                // fixed.
                BroadCastInfo broadCastInfo = new Gson().fromJson(message.getContent(), BroadCastInfo.class);
                connectInfo.setReturnCode("0000");
                connectInfo.setReturnList(broadCastInfo.getList());
                connectInfo.setReturnMap(returnListBean);
                SpUtils.putString(App.getInstance(), "white_or_black", new Gson().toJson(connectInfo));
            } else if (cmdType.equals("sendWordFilter")){   //敏感词列表
                WordFilterEntity wordFilterEntity = new WordFilterEntity();
                WordFilterEntity.ReturnListBean returnListBean = new WordFilterEntity.ReturnListBean();
                BroadCastFilterWordsInfo broadCastFilterWordsInfo = new Gson().fromJson(message.getContent(), BroadCastFilterWordsInfo.class);
                wordFilterEntity.setReturnCode("0000");
                wordFilterEntity.setReturnMap(returnListBean);
                wordFilterEntity.setReturnList(broadCastFilterWordsInfo.getList());
                SpUtils.putString(App.getInstance(), "special_word_filter", new Gson().toJson(wordFilterEntity));
            }else if ("userMessageLimit".equals(cmdType)){
                //发言限制广播推送
                UserSendMsgLimitEntity userSendMsgLimitEntity = new UserSendMsgLimitEntity();
                // Only the first element of "list" is used. If "list" was absent, the entity is
                // stored with neither field set. An empty array or a missing field throws, and the
                // catch sets both frequency and count to 1.
                try {
                    if (jsonArray != null) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        userSendMsgLimitEntity.setFrequency(jsonObject.getInt("frequency"));
                        userSendMsgLimitEntity.setMessageCount(jsonObject.getInt("messageCount"));
                    }
                }catch (JSONException e){
                    userSendMsgLimitEntity.setFrequency(1);
                    userSendMsgLimitEntity.setMessageCount(1);
                }
                SpUtils.putString(App.getInstance(),"USER_MESSAGE_LIMIT",new Gson().toJson(userSendMsgLimitEntity));
            }
        }
    }
}
