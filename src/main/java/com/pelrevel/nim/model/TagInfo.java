/*
 * Serializable holder of three strings, desc, name and icon, with plain getters and setters.
 * Nothing validates the fields, and each stays null until its setter runs.
 */
package com.pelrevel.nim.model;

import java.io.Serializable;

public class TagInfo implements Serializable {
    private String desc;
    private String name;
    private String icon;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
