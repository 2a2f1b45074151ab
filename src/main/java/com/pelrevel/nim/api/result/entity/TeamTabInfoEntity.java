/*
 * Holds a tab's int id, description, name, picture and URL, with a plain getter and setter for
 * each field.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamTabInfoEntity {

    private int id;
    private String tabDec;
    private String tabName;
    private String tabPic;
    private String tabUrl;

    /**
     * Returns the raw int, unlike TeamTabAviliableEntity.getId, which returns the id as a String.
     */
    public int getId() {
        return id;
    }

    public String getTabDec() {
        return tabDec;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabPic() {
        return tabPic;
    }

    public String getTabUrl() {
        return tabUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTabDec(String tabDec) {
        this.tabDec = tabDec;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabPic(String tabPic) {
        this.tabPic = tabPic;
    }

    public void setTabUrl(String tabUrl) {
        this.tabUrl = tabUrl;
    }
}
