/*
 * Carries a business card inside a custom message: an ID, a display name, an avatar string and an
 * integer card type. CustomAttachParser creates it with the no-argument constructor and fills it
 * through fromJson, which calls parseData. toJson calls packData and wraps the result with the
 * type id fixed in the constructor.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> Title:        : 名片消息(会话列表消息）</p>
 **/
public class BusinessCardAttachment extends CustomAttachment {

    /**
     * These wire keys are shared by packData and parseData, so a packed card reads back with the
     * same four values.
     */
    private static final String KEY_ID = "businessCardID";
    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_TYPE = "type";
    private String businessCardID;
    private String name;
    private String avatar;
    private int cardType;

    public BusinessCardAttachment() {
        super(CustomAttachmentType.BusinessCard);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessCardID() {
        return businessCardID;
    }

    public int getCardType() {
        return cardType;
    }

    public String getName() {
        return name;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, businessCardID);
        data.put(KEY_NAME, name);
        data.put(KEY_AVATAR, avatar);
        data.put(KEY_TYPE, cardType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        businessCardID = data.getString(KEY_ID);
        name = data.getString(KEY_NAME);
        avatar = data.getString(KEY_AVATAR);
        // getInteger returns a boxed value, so a data object without the type key throws on
        // unboxing here. Inside CustomAttachParser.parse that exception is caught after the three
        // string fields are set, and cardType keeps its default 0.
        cardType = data.getInteger(KEY_TYPE);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessCardID(String businessCardID) {
        this.businessCardID = businessCardID;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
