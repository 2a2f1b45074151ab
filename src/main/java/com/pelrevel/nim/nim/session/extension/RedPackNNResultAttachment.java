/*
 * Holds the RedPackNNResult message: packet ID, zhuangWin, xianWin, niuNumber, a nickname and an
 * image header, all as strings. CustomAttachParser creates it for Red_Pack_NN_Result and fills it
 * with parseData, and packData writes the same six keys back. Unlike the other red packet
 * attachments here, its getters and setters use the plain field names, such as getRedPacketId.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>Title: RedPackNNResultAttachment 牛牛结果</p>
 */

public class RedPackNNResultAttachment extends CustomAttachment {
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
     * Each key string matches its field name exactly, so the wire data mirrors the object, e.g.
     * {"redPacketId":"r1","niuNumber":"7",...}.
     */
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_ZHUANG = "zhuangWin";
    private static final String KEY_HEADER = "imgHeader";
    private static final String KEY_XIAN = "xianWin";
    private static final String KEY_NIU_NUM= "niuNumber";
    private static final String KEY_NICK_NAME = "nickName";

    private String redPacketId;
    private String zhuangWin;
    private String imgHeader;
    private String xianWin;
    private String niuNumber;
    private String nickName;

    public RedPackNNResultAttachment() {
        super(CustomAttachmentType.Red_Pack_NN_Result);
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getZhuangWin() {
        return zhuangWin;
    }

    public String getImgHeader() {
        return imgHeader;
    }

    public String getXianWin() {
        return xianWin;
    }

    public String getNiuNumber() {
        return niuNumber;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Keys are put in a different order than parseData reads them. That is harmless because
        // both sides look keys up by name.
        data.put(KEY_HEADER, imgHeader);
        data.put(KEY_ID, redPacketId);
        data.put(KEY_ZHUANG, zhuangWin);
        data.put(KEY_NICK_NAME, nickName);
        data.put(KEY_NIU_NUM, niuNumber);
        data.put(KEY_XIAN, xianWin);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // niuNumber, zhuangWin and xianWin are strings even when the sender writes numbers,
        // because getString converts any non-null value with toString.
        redPacketId = data.getString(KEY_ID);
        zhuangWin = data.getString(KEY_ZHUANG);
        imgHeader = data.getString(KEY_HEADER);
        xianWin = data.getString(KEY_XIAN);
        niuNumber = data.getString(KEY_NIU_NUM);
        nickName = data.getString(KEY_NICK_NAME);
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setZhuangWin(String zhuangWin) {
        this.zhuangWin = zhuangWin;
    }

    public void setImgHeader(String imgHeader) {
        this.imgHeader = imgHeader;
    }

    public void setXianWin(String xianWin) {
        this.xianWin = xianWin;
    }

    public void setNiuNumber(String niuNumber) {
        this.niuNumber = niuNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
