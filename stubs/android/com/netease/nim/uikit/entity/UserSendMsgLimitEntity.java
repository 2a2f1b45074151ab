// Stands in for NIM UIKit's UserSendMsgLimitEntity: how many messages a user may send per period (stored as JSON).
package com.netease.nim.uikit.entity;

public class UserSendMsgLimitEntity {
    private int frequency;
    private int messageCount;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
