/*
 * One order record in which every field, including ids, times and status, is kept as a String. The
 * accessors copy values in and out with no parsing or checks, and toString joins all eleven fields
 * into one line.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 我的订单
 */
public class MineOrderEntity {
    /**
     * Create and update times are text; comparing or sorting them needs parsing first, since
     * string order only matches time order when every value uses the same fixed-width format.
     */
    private String createTime;
    /**
     * goodsSnapshot is a single String, and any structure inside it is not parsed here.
     */
    private String goodsSnapshot;
    private String id;
    private String memo;
    private String receiveAddr;
    private String receiveName;
    private String receivePhone;
    /**
     * status is a String, so compare it with equals rather than ==.
     */
    private String status;
    private String updateTime;
    private String updateUserId;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsSnapshot() {
        return goodsSnapshot;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsSnapshot(String goodsSnapshot) {
        this.goodsSnapshot = goodsSnapshot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MineOrderEntity{" +
                "createTime='" + createTime + '\'' +
                ", goodsSnapshot='" + goodsSnapshot + '\'' +
                ", id='" + id + '\'' +
                ", memo='" + memo + '\'' +
                ", receiveAddr='" + receiveAddr + '\'' +
                ", receiveName='" + receiveName + '\'' +
                ", receivePhone='" + receivePhone + '\'' +
                ", status='" + status + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUserId='" + updateUserId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
