// Stands in for the NIM SDK's MsgAttachment: a message's attachment, written to a string for sending.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
