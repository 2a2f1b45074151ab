package com.pelrevel.nim.api.result.entity;

/**
 * An extra entry of the find tab (frontEnd/userExtendFindItems): its name, icon and the web page it opens.
 */
public class DynamicEntity {
    private String placeType;
    private String itemName;
    private String icon;
    private String url;

    public String getPlaceType() {
        return placeType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
