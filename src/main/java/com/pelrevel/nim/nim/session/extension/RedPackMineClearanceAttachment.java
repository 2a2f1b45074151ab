/*
 * Represents the RedPackMineClearance message: packet ID, content, title, rayNum and rateType, all
 * as strings. CustomAttachParser creates it for Red_Pack_Mine_Clearance and fills it through
 * fromJson and parseData. toJson wraps packData's object with that same type.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>Title: RedPackMineClearance 扫雷</p>
 */

public class RedPackMineClearanceAttachment extends CustomAttachment {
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
     * Each key is used once in packData and once in parseData; renaming one side alone would make
     * a round trip lose that field.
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

    /**
     * Fixing the type here is what makes toJson write Red_Pack_Mine_Clearance, which
     * CustomAttachParser maps back to this class.
     */
    public RedPackMineClearanceAttachment() {
        super(CustomAttachmentType.Red_Pack_Mine_Clearance);
    }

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
        // Key order in this object does not matter to parseData, which looks each field up by
        // name.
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
