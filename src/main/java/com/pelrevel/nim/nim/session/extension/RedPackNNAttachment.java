/*
 * Holds the RedPackNN message: a packet ID, content and title as strings. CustomAttachParser
 * creates it for Red_Pack_NN and fills it through parseData. packData sends the same three keys,
 * the same layout RedPackSolitaireAttachment uses.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>Title: RedPackNN 牛牛</p>
 */

public class RedPackNNAttachment extends CustomAttachment {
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
     * Only these three keys are read and written. Any other key in a received data section, such
     * as status, is dropped when the message is packed again.
     */
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_TITLE = "title";

    private String redPacketId;
    private String content;
    private String title;

    public RedPackNNAttachment() {
        super(CustomAttachmentType.Red_Pack_NN);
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

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_ID, redPacketId);
        data.put(KEY_TITLE, title);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent keys leave the matching field null rather than causing a failure.
        content = data.getString(KEY_CONTENT);
        redPacketId = data.getString(KEY_ID);
        title = data.getString(KEY_TITLE);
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
}
