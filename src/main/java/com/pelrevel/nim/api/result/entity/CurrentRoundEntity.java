/*
 * Holds one game round: ids, round number, type, date, status and four times, all as strings. The
 * sample shows three time layouts, a compact date, a compact date with a time, and timestamps
 * ending in a .0 fraction, so each field needs its own parse pattern.
 */
package com.pelrevel.nim.api.result.entity;

public class CurrentRoundEntity {

	/**
	 * id : 913418569279610880 gameId : 1 roundNo : 1906030361 gameType : 1
	 * date : 20180626 status : 1 drawTime : 20180627 10:06:03 beginTime :
	 * 2018-06-27 10:06:28.0 endTime : 2018-06-27 10:06:02.0 settleTime :
	 */

	private String beginTime;
	/**
	 * date is compact digits with no separators, unlike the other time fields.
	 */
	private String date;
	/**
	 * drawTime pairs a compact date with a clock time, a layout unlike beginTime and endTime.
	 */
	private String drawTime;
	/**
	 * beginTime and endTime carry a trailing fraction, so a pattern without it fails to parse
	 * them.
	 */
	private String endTime;
	private String gameId;
	private String gameType;
	private String id;
	/**
	 * roundNo is text, so ordering rounds as strings only works while every number has the same
	 * length.
	 */
	private String roundNo;
	/**
	 * settleTime is empty in the sample, so any parse must allow a blank value.
	 */
	private String settleTime;
	/**
	 * status is a string code with 1 in the sample; compare it as text.
	 */
	private String status;

	public String getBeginTime() {
		return beginTime;
	}

	public String getDate() {
		return date;
	}

	public String getDrawTime() {
		return drawTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getGameId() {
		return gameId;
	}

	public String getGameType() {
		return gameType;
	}

	public String getId() {
		return id;
	}

	public String getRoundNo() {
		return roundNo;
	}

	public String getSettleTime() {
		return settleTime;
	}

	public String getStatus() {
		return status;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDrawTime(String drawTime) {
		this.drawTime = drawTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRoundNo(String roundNo) {
		this.roundNo = roundNo;
	}

	public void setSettleTime(String settleTime) {
		this.settleTime = settleTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
