/*
 * Holds a poster URL together with three int flags, one per platform; the flags read 0 on a fresh
 * instance, and the setters accept any int without checking the 0 or 1 range.
 */
package com.pelrevel.nim.api.result.entity;

public class UserPosterEntity {
    private String posterUrl;//推广海报url地址
    private int QQ;//QQ 注册 0未注册1注册
    private int WEIXIN;//0未注册1注册
    private int XINLANGWEIBO;//0未注册1注册

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getQQ() {
        return QQ;
    }

    public int getWEIXIN() {
        return WEIXIN;
    }

    public int getXINLANGWEIBO() {
        return XINLANGWEIBO;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setQQ(int QQ) {
        this.QQ = QQ;
    }

    public void setWEIXIN(int WEIXIN) {
        this.WEIXIN = WEIXIN;
    }

    public void setXINLANGWEIBO(int XINLANGWEIBO) {
        this.XINLANGWEIBO = XINLANGWEIBO;
    }
}
