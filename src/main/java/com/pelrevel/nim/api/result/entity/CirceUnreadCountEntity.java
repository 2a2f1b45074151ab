/*
 * Carries two unread counters kept apart; a caller wanting one combined badge adds them, so the
 * sample values 9 and 0 give 9.
 */
package com.pelrevel.nim.api.result.entity;

public class CirceUnreadCountEntity {

	/**
	 * articleNoReadCount : 9
	 * noReadCount : 0
	 */

	private int articleNoReadCount;
	private int noReadCount;

	public int getArticleNoReadCount() {
		return articleNoReadCount;
	}

	public int getNoReadCount() {
		return noReadCount;
	}

	public void setArticleNoReadCount(int articleNoReadCount) {
		this.articleNoReadCount = articleNoReadCount;
	}

	public void setNoReadCount(int noReadCount) {
		this.noReadCount = noReadCount;
	}
}
