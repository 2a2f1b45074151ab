// Stands in for the NIM SDK's MsgAttachmentParser: turns a received custom attachment string back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
