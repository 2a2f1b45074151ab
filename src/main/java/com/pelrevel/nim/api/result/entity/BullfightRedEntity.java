/*
 * Holds one record linking a sender (sendId, sendName, sendImage) to a receiving user (userId,
 * userName, userPic), with an amount, count, content, room, times and several integer codes. Money
 * and times are strings, so no rounding, currency or time-zone handling happens here. It is
 * Serializable with a fixed serialVersionUID, so older serialized copies still load after fields
 * are added, with new fields left at defaults.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class BullfightRedEntity implements Serializable {

	private static final long serialVersionUID = -1443472291579267472L;
	/**
	 * content is free text; every field starts null or zero until a setter runs.
	 */
	private String content;
	/**
	 * id and roomId are ints while sendId and userId are strings, so joining this record with
	 * others needs the matching type for each key.
	 */
	private int id;
	/**
	 * isReceive is an int code whose values are not named here.
	 */
	private int isReceive;
	/**
	 * money is kept as text so the amount is not altered by floating-point conversion; parse with
	 * BigDecimal if arithmetic is needed.
	 */
	private String money;
	/**
	 * NNNum is a string with a capitalised name that its getter and setter keep as written.
	 */
	private String NNNum;
	private int num;
	private String overTime;
	/**
	 * redType, sendType and state are int codes with no constants defining their values.
	 */
	private int redType;
	private int roomId;
	/**
	 * sendFaiNum and sendWinNum are independent counters; nothing checks them against num.
	 */
	private int sendFaiNum;
	private String sendId;
	private String sendImage;
	private String sendName;
	/**
	 * sendRedPakId is an int, unlike the string sendId.
	 */
	private int sendRedPakId;
	/**
	 * sendTime and overTime are unparsed strings, so any expiry check needs parsing first.
	 */
	private String sendTime;
	private int sendType;
	private int sendWinNum;
	private int state;
	private String userId;
	private String userName;
	private String userPic;
	public String getContent() {
		return content;
	}
	public int getId() {
		return id;
	}
	public int getIsReceive() {
		return isReceive;
	}
	public String getMoney() {
		return money;
	}
	public String getNNNum() {
		return NNNum;
	}
	public int getNum() {
		return num;
	}
	public String getOverTime() {
		return overTime;
	}
	public int getRedType() {
		return redType;
	}
	public int getRoomId() {
		return roomId;
	}
	public int getSendFaiNum() {
		return sendFaiNum;
	}
	public String getSendId() {
		return sendId;
	}
	public String getSendImage() {
		return sendImage;
	}
	public String getSendName() {
		return sendName;
	}
	public int getSendRedPakId() {
		return sendRedPakId;
	}
	public String getSendTime() {
		return sendTime;
	}
	public int getSendType() {
		return sendType;
	}
	public int getSendWinNum() {
		return sendWinNum;
	}
	public int getState() {
		return state;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserPic() {
		return userPic;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsReceive(int isReceive) {
		this.isReceive = isReceive;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	/**
	 * The parameter differs from the field only in its first letter's case, so the bare assignment
	 * reaches the field without this.
	 */
	public void setNNNum(String nNNum) {
		NNNum = nNNum;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}
	public void setRedType(int redType) {
		this.redType = redType;
	}
	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}
	public void setSendFaiNum(int sendFaiNum) {
		this.sendFaiNum = sendFaiNum;
	}
	public void setSendId(String sendId) {
		this.sendId = sendId;
	}
	public void setSendImage(String sendImage) {
		this.sendImage = sendImage;
	}
	public void setSendName(String sendName) {
		this.sendName = sendName;
	}
	public void setSendRedPakId(int sendRedPakId) {
		this.sendRedPakId = sendRedPakId;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public void setSendType(int sendType) {
		this.sendType = sendType;
	}
	public void setSendWinNum(int sendWinNum) {
		this.sendWinNum = sendWinNum;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}

}
