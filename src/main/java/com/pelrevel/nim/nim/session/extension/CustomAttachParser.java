/*
 * Turns the JSON text stored with a custom message into a typed attachment, and builds that text
 * for sending. The text has the form {"type":n,"data":{...}}. parse reads n, picks a
 * CustomAttachment subclass from the CustomAttachmentType numbers, and passes the data object to
 * its fromJson. packData builds the same envelope, and CustomAttachment.toJson calls it.
 */
package com.pelrevel.nim.nim.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String s) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(s);
            // Unboxing throws if the type key is absent, so such text makes parse return null.
            int type = object.getInteger(KEY_TYPE);
            // data may be null; fromJson then skips parsing and the attachment keeps its default
            // field values.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.SnapChat:
                    // SnapChat returns at once, so the object is built from data by its
                    // constructor and never reaches the fromJson call below.
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.BusinessCard:
                    attachment = new BusinessCardAttachment();
                    break;
                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case CustomAttachmentType.OnlineReward:
                    attachment = new OnlineRewardAttachment();
                    break;
                case CustomAttachmentType.Red_Pack_NN:
                    attachment = new RedPackNNAttachment();
                    break;
                case CustomAttachmentType.Red_Pack_NN_Result:
                    attachment = new RedPackNNResultAttachment();
                    break;
                case CustomAttachmentType.Red_Pack_Solitaire:
                    attachment = new RedPackSolitaireAttachment();
                    break;
                case CustomAttachmentType.Red_Pack_Mine_Clearance:
                    attachment = new RedPackMineClearanceAttachment();
                    break;
                case CustomAttachmentType.Red_Pack_Control:
                    attachment = new RedPackGunControlAttachment();
                    break;
                // Any unlisted number, for example 99, lands here. DefaultCustomAttachment keeps
                // the data as text but carries type 0 when it is written out again.
                default:
                    attachment = new DefaultCustomAttachment();
            }

            attachment.fromJson(data);
        } catch (Exception e) {

        }
        // Every exception is swallowed. Text that fails before a type is chosen gives null, while
        // a failure inside fromJson returns the attachment with whatever fields were set before
        // it.
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, type);
        // A null data object leaves out the data key, so packData(4, null) gives {"type":4}.
        if (data != null) {
            json.put(KEY_DATA, data);
        }
        return json.toJSONString();
    }
}
