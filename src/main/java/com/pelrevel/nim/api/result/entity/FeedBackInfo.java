/*
 * Holds an id and name pair as text, with no logic.
 */
package com.pelrevel.nim.api.result.entity;

public class FeedBackInfo {

    private String typeId;
    /**
     * The accessors are named TypeName while this field is typenName, so field-based mapping and
     * accessor-based mapping see different property names.
     */
    private String typenName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typenName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typenName) {
        this.typenName = typenName;
    }
}
