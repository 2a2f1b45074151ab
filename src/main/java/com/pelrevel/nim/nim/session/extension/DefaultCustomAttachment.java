/*
 * Fallback for type numbers CustomAttachParser does not map: it stores the received data object as
 * JSON text and parses that text back when the message is written.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * <p> Description  : 默认自定义消息，当自定义消息没有在填入CustomAttachmentType 和 CustomAttachParser时使用此类 </p>
 **/
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0x00);
    }

    public String getContent(){
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            // If content cannot be parsed, null is returned and the envelope then holds only type
            // 0 with no data key.
            object = JSON.parseObject(content);
        } catch (Exception e) {

        }
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }
}
