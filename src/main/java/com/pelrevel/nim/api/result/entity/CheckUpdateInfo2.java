/*
 * Holds one app release description: build number, version, notes, size, type, a download address,
 * display names, customer fields and a further address. Most values are strings, but appSize is a
 * double and appHasChanged and appType are ints, so callers must compare with matching types.
 */
package com.pelrevel.nim.api.result.entity;

public class CheckUpdateInfo2 {


    /**
     * appBuildVersion : 1
     * appDes : 1.这是一个测试升级
     * appHasChanged : 1
     * appSize : 7.28
     * appType : 2
     * appVersion : 2.0.0
     * createTime : 2018-08-14 10:00
     */

    private String appBuildVersion;
    /**
     * appDes is free text; the sample is a numbered line of notes with no splitting done here.
     */
    private String appDes;
    /**
     * appHasChanged is an int flag with 1 in the sample; nothing here defines the other values.
     */
    private int appHasChanged;
    private String appName;
    /**
     * appSize is a double such as the sample 7.28, which a double cannot hold exactly, so display
     * code should round it explicitly.
     */
    private double appSize;
    private String appSubName;
    /**
     * appType is an int code with 2 in the sample; no constants name its values.
     */
    private int appType;
    /**
     * appUrl and qnyInAddress are separate address strings, and nothing here chooses between them.
     */
    private String appUrl;
    private String appVersion;
    private String createTime;
    /**
     * customerImg and customerName have no samples and start null.
     */
    private String customerImg;
    private String customerName;
    private String qnyInAddress;

    /**
     * appBuildVersion is text, so ordering builds as strings puts 10 before 9; parse before
     * comparing.
     */
    public String getAppBuildVersion() {
        return appBuildVersion;
    }

    public String getAppDes() {
        return appDes;
    }

    public int getAppHasChanged() {
        return appHasChanged;
    }

    public String getAppName() {
        return appName;
    }

    public double getAppSize() {
        return appSize;
    }

    public String getAppSubName() {
        return appSubName;
    }

    public int getAppType() {
        return appType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getQnyInAddress() {
        return qnyInAddress;
    }

    public void setAppBuildVersion(String appBuildVersion) {
        this.appBuildVersion = appBuildVersion;
    }

    public void setAppDes(String appDes) {
        this.appDes = appDes;
    }

    public void setAppHasChanged(int appHasChanged) {
        this.appHasChanged = appHasChanged;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(double appSize) {
        this.appSize = appSize;
    }

    public void setAppSubName(String appSubName) {
        this.appSubName = appSubName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setQnyInAddress(String qnyInAddress) {
        this.qnyInAddress = qnyInAddress;
    }
}
