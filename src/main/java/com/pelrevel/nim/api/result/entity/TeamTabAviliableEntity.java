/*
 * Holds one tab entry with id, texts, picture, URL, state, a team count and a select flag. Every
 * accessor reads or writes its field, except getId, which converts the stored int to a String.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamTabAviliableEntity {
    private int id;
    private String operDate;
    private String operId;
    /**
     * Starts false and changes only through setSelect; the accessor pair isSelect/setSelect names
     * the bean property select.
     */
    private boolean isSelect;
    private String tabDec;
    private String tabName;
    private String tabPic;
    private int tabState;
    private String tabUrl;
    private int teamCount;


    /**
     * Converts by string concatenation, so setId(7) makes this return "7" and an id that was never
     * set returns "0"; the getter's String type differs from the setter's int, so the two do not
     * form one typed JavaBeans property.
     */
    public String getId() {
        return id+"";
    }

    public String getOperDate() {
        return operDate;
    }

    public String getOperId() {
        return operId;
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

    public int getTabState() {
        return tabState;
    }

    public String getTabUrl() {
        return tabUrl;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public void setTabState(int tabState) {
        this.tabState = tabState;
    }

    public void setTabUrl(String tabUrl) {
        this.tabUrl = tabUrl;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }
}
