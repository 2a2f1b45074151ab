/*
 * Serializable holder for one home-page tab menu entry, with an id, a sort order, a name and an
 * int enable state, each set and read through plain accessors with no checks.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 首页Tab菜单
 */
public class MenuTabEntity  implements Serializable{
    private static final long serialVersionUID = 6418089809973029570L;

    private int id;
    private int sort;// 排序
    private String menuName;// 菜单名称
    /**
     * menuState is an int, not a boolean; which values count as enabled is decided by whoever
     * reads it.
     */
    private int menuState;// 是否启用

    public int getId() {
        return id;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuState() {
        return menuState;
    }

    public int getSort() {
        return sort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuState(int menuState) {
        this.menuState = menuState;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
