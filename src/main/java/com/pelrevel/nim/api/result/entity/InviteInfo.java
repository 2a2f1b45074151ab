/*
 * Holds invite details as five String fields with plain accessors. count and sumMoney are text
 * rather than numbers, so callers must parse them before doing arithmetic, and every field is null
 * until set.
 */
package com.pelrevel.nim.api.result.entity;

public class InviteInfo {

    private String code;
    private String count;
    private String desc;
    private String sumMoney;
    /**
     * Returned exactly as set; nothing checks that it is a well-formed URL.
     */
    private String url;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
