/*
 * Carries device and app details for one request: app version, brand, model, screen size, network,
 * system version, a device id and a position. Every field is a string, including numeric ones, so
 * a writer supplies formatted text and a reader parses it back. Nothing is validated or trimmed
 * here.
 */
package com.pelrevel.nim.api.result.entity;

public class DeviceInfoEntity {
    /**
     * app_version : 1.0.0
     * device_brand : xiaomi
     * device_height : 1080
     * device_model : MI 4LTE
     * device_net : signal
     * device_system : 6.0.1
     * device_witdth : 1920
     * latitude : 46.666
     * longitude : 116.666
     */

    private String app_version;
    private String device_brand;
    /**
     * Screen sizes are strings, so arithmetic needs Integer.parseInt, which throws on empty or
     * non-digit text.
     */
    private String device_height;
    private String device_model;
    /**
     * device_net is free text, shown in the sample as a word rather than a code.
     */
    private String device_net;
    private String device_system;
    /**
     * device_uuid has no sample and starts null until set.
     */
    private String device_uuid;
    /**
     * The field is named device_witdth, and its getter and setter use that same spelling.
     */
    private String device_witdth;
    /**
     * latitude and longitude are strings; the sample latitude parses with Double.parseDouble to
     * 46.666 for any distance math.
     */
    private String latitude;
    private String longitude;

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_height() {
        return device_height;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_net() {
        return device_net;
    }

    public String getDevice_system() {
        return device_system;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public String getDevice_witdth() {
        return device_witdth;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_height(String device_height) {
        this.device_height = device_height;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_net(String device_net) {
        this.device_net = device_net;
    }

    public void setDevice_system(String device_system) {
        this.device_system = device_system;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public void setDevice_witdth(String device_witdth) {
        this.device_witdth = device_witdth;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
