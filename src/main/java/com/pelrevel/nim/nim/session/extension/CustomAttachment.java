/*
 * Base class for the custom attachments here. Each subclass fixes its type id through the
 * constructor and supplies packData and parseData, and toJson and fromJson wrap them in the shared
 * envelope.
 */
package com.pelrevel.nim.nim.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import com.alibaba.fastjson.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int _type) {
        this.type = _type;
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 解析附加消息
     */
    public void fromJson(JSONObject object) {
        // A null data section is skipped, so parseData implementations only ever receive a
        // non-null object.
        if (null != object) {
            parseData(object);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * 设置不同类型附加消息的数据段
     */
    protected abstract JSONObject packData();

    /**
     * 解析不同类型附加消息的数据段
     */
    protected abstract void parseData(JSONObject data);
}
