/*
 * Holds a saved favorite and implements Serializable, so instances can go through Java
 * serialization. Content and type can be changed, while id and creation time are read-only.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class FavoriteInfo implements Serializable {

    private String id;
    private String content;
    private String createTime;
    /**
     * An int whose meanings this class does not define.
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
