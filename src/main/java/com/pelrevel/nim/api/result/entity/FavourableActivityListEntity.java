/*
 * Holds one activity entry from a list: title, images, memo, operator fields, a time window, sort
 * order, state and counts. The class is Serializable with no declared serialVersionUID, so the JVM
 * computes one from the class shape and any field change makes earlier serialized copies fail to
 * load.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class FavourableActivityListEntity  implements Serializable  {

	/**
	 * 后台返回的获取活动列表的数据
	 */

	private int applicationNumber;
	/**
	 * applyForChannel also appears in ActivityNumAndChannelEntity; nothing here links the two
	 * values.
	 */
	private int applyForChannel;
	private String createTime;
	/**
	 * startTime and endTime are strings, so checking whether now lies inside the window needs
	 * parsing both first.
	 */
	private String endTime;
	/**
	 * id is an int here, unlike the string ids in the other entities.
	 */
	private int id;
	/**
	 * masterPic and rulePic are separate image strings with no format check.
	 */
	private String masterPic;
	private String memo;
	/**
	 * operId and operTime are text and are not checked against the other fields.
	 */
	private String operId;
	private String operTime;
	private String rulePic;
	/**
	 * Lists are not ordered by this class; a caller wanting them by sort compares these ints, so
	 * values 2 and 1 need sorting to show 1 first.
	 */
	private int sort;
	private String startTime;
	private int state;
	/**
	 * timeLimit is an int set independently of startTime and endTime; nothing keeps it consistent
	 * with them.
	 */
	private int timeLimit;
	private String title;
	/**
	 * userStar is a string, so comparing it to a number needs a parse first.
	 */
	private String userStar;

	public int getApplicationNumber() {
		return applicationNumber;
	}

	public int getApplyForChannel() {
		return applyForChannel;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getId() {
		return id;
	}

	public String getMasterPic() {
		return masterPic;
	}

	public String getMemo() {
		return memo;
	}

	public String getOperId() {
		return operId;
	}

	public String getOperTime() {
		return operTime;
	}

	public String getRulePic() {
		return rulePic;
	}

	public int getSort() {
		return sort;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getState() {
		return state;
	}

	public int getTimeLimit() {
		return timeLimit;
	}

	public String getTitle() {
		return title;
	}

	public String getUserStar() {
		return userStar;
	}

	public void setApplicationNumber(int applicationNumber) {
		this.applicationNumber = applicationNumber;
	}

	public void setApplyForChannel(int applyForChannel) {
		this.applyForChannel = applyForChannel;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMasterPic(String masterPic) {
		this.masterPic = masterPic;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setOperTime(String operTime) {
		this.operTime = operTime;
	}

	public void setRulePic(String rulePic) {
		this.rulePic = rulePic;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserStar(String userStar) {
		this.userStar = userStar;
	}
}
