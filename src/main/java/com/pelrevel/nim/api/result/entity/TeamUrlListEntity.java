/*
 * One team link entry: id, name, picture, url, info, an int enable field, an updater id and a
 * select flag. Most fields have setters, so an entry can be built or edited in code as well as
 * loaded.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamUrlListEntity {

    /**
     * enable has no setter, unlike most other fields here.
     */
    private int enable;
    private String id;
    private String info;
    private String name;
    private String picUrl;
    /**
     * Plain boolean that defaults to false and changes only through setSelect; nothing here ties
     * it to enable.
     */
    private boolean select;
    private String updateUserId;
    private String url;

    public int getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
