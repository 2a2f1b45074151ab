/*
 * Holds an online-time reward message as four strings: inline times, reward, reward type and
 * title. parseData copies each key from the data section into its field, and packData writes them
 * back under the same keys, so a parsed object packs to equivalent data.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> Title:        : 在线时长奖励消息</p>
 **/
public class OnlineRewardAttachment extends CustomAttachment {

    private static final String KEY_INLINETIMES= "inlineTimes";
    private static final String KEY_REWARD = "reward";
    private static final String KEY_REWARDTYPE = "rewardType";
    private static final String KEY_TITLE = "title";

    private String inlineTimes;
    private String reward;
    private String rewardType;
    private String title;


    public OnlineRewardAttachment() {
        super(CustomAttachmentType.OnlineReward);
    }

    public String getInlineTimes() {
        return inlineTimes;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Values are put even when null; fastjson's default serialization leaves null entries out
        // of the text.
        data.put(KEY_INLINETIMES, inlineTimes);
        data.put(KEY_REWARD, reward);
        data.put(KEY_REWARDTYPE, rewardType);
        data.put(KEY_TITLE, title);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for an absent key and turns a non-string value, such as the
        // number 30, into "30". Each field therefore ends up as a string or null.
        inlineTimes = data.getString(KEY_INLINETIMES);
        reward = data.getString(KEY_REWARD);
        rewardType = data.getString(KEY_REWARDTYPE);
        title = data.getString(KEY_TITLE);
    }

    public void setInlineTimes(String inlineTimes) {
        this.inlineTimes = inlineTimes;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
