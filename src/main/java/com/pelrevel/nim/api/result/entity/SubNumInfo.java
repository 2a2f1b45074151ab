/*
 * Describes one subscription account entry with count, time, name, description, icon, follow type
 * and user level fields, all as plain getters and setters. It implements Serializable, so
 * instances can be written and read with Java serialization.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 订阅号
 */

public class SubNumInfo implements Serializable{
    /**
     * A fixed serialVersionUID keeps streams written before a compatible change, such as adding a
     * field, readable afterwards; changing the value makes those streams fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3115306735184255460L;

    /**
     * isForce is the only int here; other numeric-looking values such as articleNum and userLvl
     * are Strings and must be parsed by callers.
     */
    private int isForce;
    private String articleNum;
    private String id;
    private String createTime;
    private String updateTime;
    private String name;
    private String desc;
    private String followType;
    private String icon;
    /**
     * userLvl and userLvlName are set independently, so nothing keeps the name in step with the
     * level value.
     */
    private String userLvl;
    private String userLvlName;

    public int getIsForce() {
        return isForce;
    }

    public String getArticleNum() {
        return articleNum;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getFollowType() {
        return followType;
    }

    public String getIcon() {
        return icon;
    }

    public String getUserLvl() {
        return userLvl;
    }

    public String getUserLvlName() {
        return userLvlName;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setArticleNum(String articleNum) {
        this.articleNum = articleNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserLvl(String userLvl) {
        this.userLvl = userLvl;
    }

    public void setUserLvlName(String userLvlName) {
        this.userLvlName = userLvlName;
    }
}
