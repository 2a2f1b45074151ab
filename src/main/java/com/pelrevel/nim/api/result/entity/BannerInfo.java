/*
 * Holds one banner's image url, name, type and target url as plain strings, with getters only.
 */
package com.pelrevel.nim.api.result.entity;

public class BannerInfo {

    private String imageUrl;
    private String name;
    private String type;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
