/*
 * A help category with an int id, a name and an int sort field.
 */
package com.pelrevel.nim.api.result.entity;

public class RedGameHelpTypeEntity {

    private int id;
    private String classifyName;
    private int sort;

    public int getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
