/*
 * Holds one article record, with ids, times and most codes as strings and counters and some flags
 * as ints. The class is Serializable with no declared serialVersionUID, so the JVM computes one
 * from the class shape and any field change makes previously serialized copies fail to load. No
 * value is validated or converted; the getters and setters only read and write the stored fields.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class ArticleInfo implements Serializable {
    /**
     * collectNum : 0
     * content :
     * createTime : 2018-07-27 13:42:52
     * id : 903400603029204992
     * isSyn : 0
     * isTop : 1
     * sendTime : 2018-08-06 15:10
     * state : 1
     * subIds : 908179805431652352,892790182524825600
     * summary :
     * title : 实时大赛
     * typeId : 903400603029205200
     * updateTime : 2018-08-06 15:13:11
     * userLvl : 2
     * viewNum : 2
     * viewState : 2
     */

    private String author;
    /**
     * collectNum and viewNum are plain counters; nothing here increments them, so a local change
     * must go through the setters.
     */
    private int collectNum;
    private String content;
    private String createTime;
    /**
     * Ids are strings; the sample id has eighteen digits, more than an int can hold, so an int
     * field could not store it.
     */
    private String id;
    /**
     * imgs is a single string; splitting it into several image paths, if it holds more than one,
     * is left to the caller.
     */
    private String imgs;
    /**
     * isSyn and isTop are int flags with 0 and 1 in the sample; no constant here names what each
     * value means.
     */
    private int isSyn;
    private int isTop;
    /**
     * Times are unparsed text, and the sample shows sendTime without seconds while createTime and
     * updateTime include them, so one parse pattern does not fit all three.
     */
    private String sendTime;
    private int state;
    /**
     * subIcons, subIds and subNames are separate strings; the sample subIds is comma-separated,
     * and nothing checks that the three line up item by item.
     */
    private String subIcons;
    private String subIds;
    private String subNames;
    private String summary;
    private String title;
    private String typeId;
    private String updateTime;
    /**
     * userLvl and viewState are strings while similar codes such as state are ints, so comparisons
     * must use the matching type.
     */
    private String userLvl;
    private int viewNum;
    private String viewState;

    public String getAuthor() {
        return author;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIsSyn() {
        return isSyn;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getState() {
        return state;
    }

    public String getSubIcons() {
        return subIcons;
    }

    public String getSubIds() {
        return subIds;
    }

    public String getSubNames() {
        return subNames;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserLvl() {
        return userLvl;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getViewState() {
        return viewState;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsSyn(int isSyn) {
        this.isSyn = isSyn;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubIcons(String subIcons) {
        this.subIcons = subIcons;
    }

    public void setSubIds(String subIds) {
        this.subIds = subIds;
    }

    public void setSubNames(String subNames) {
        this.subNames = subNames;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserLvl(String userLvl) {
        this.userLvl = userLvl;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setViewState(String viewState) {
        this.viewState = viewState;
    }
}
