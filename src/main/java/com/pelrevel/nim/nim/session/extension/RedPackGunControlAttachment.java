/*
 * Represents the RedPackGunControl message: a packet ID, content, title, a rayNum value and a rate
 * type, all kept as strings. Its data section uses the same five keys as
 * RedPackMineClearanceAttachment. On the wire, the envelope type written by
 * CustomAttachment.toJson is what tells the two apart.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>Title: RedPackGunControl 枪把子</p>
 */

public class RedPackGunControlAttachment extends CustomAttachment {
    public  static final String KEY_STATUS = "status";
    //福袋待抢
    public  static final int RED_STATUS0 = 0;
    //福袋没业力
    public  static final int RED_STATUS1 = 1;
    //福袋没福气
    public  static final int RED_STATUS2 = 2;
    //已经抢过
    public  static final int RED_STATUS3 = 3;
    //来晚了
    public  static final int RED_STATUS4 = 4;

    /**
     * These keys are shared by packData and parseData; RATE_TYPE is a key like the others despite
     * lacking the KEY_ prefix.
     */
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_TITLE = "title";
    private static final String KEY_RAY = "rayNum";
    private static final String RATE_TYPE = "rateType";

    private String redPacketId;
    private String content;
    private String title;
    private String rayNum;
    private String rateType;

    public RedPackGunControlAttachment() {
        super(CustomAttachmentType.Red_Pack_Control);
    }

    /**
     * The getters and setters use an Rp prefix for id, content and title. They read and write the
     * same fields that packData sends as redPacketId, content and title.
     */
    public String getRpId() {
        return redPacketId;
    }

    public String getRpContent() {
        return content;
    }

    public String getRpTitle() {
        return title;
    }

    public String getRayNum(){
        return rayNum;
    }

    public String getRateType(){
        return rateType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_ID, redPacketId);
        data.put(KEY_TITLE, title);
        data.put(KEY_RAY, rayNum);
        data.put(RATE_TYPE, rateType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.getString(KEY_CONTENT);
        redPacketId = data.getString(KEY_ID);
        title = data.getString(KEY_TITLE);
        // rayNum and rateType are read with getString, so a numeric value arrives as its decimal
        // string and an absent key leaves null.
        rayNum = data.getString(KEY_RAY);
        rateType = data.getString(RATE_TYPE);
    }

    public void setRpId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRpContent(String content) {
        this.content = content;
    }

    public void setRpTitle(String title) {
        this.title = title;
    }

    public void setRayNum(String rayNum) {
        this.rayNum = rayNum;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }
}
