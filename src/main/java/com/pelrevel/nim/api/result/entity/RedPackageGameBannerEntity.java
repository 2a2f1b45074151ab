/*
 * Holds an int id, four carousel Strings, a jump String, and int sort and state values, each
 * behind a getter and setter that stores values as given.
 */
package com.pelrevel.nim.api.result.entity;

public class RedPackageGameBannerEntity {

    private int id;

    /**
     * The carousel fields are independent Strings, and nothing here parses or validates them.
     */
    private String carouselClose;
    private String carouselImage;
    private String carouselName;
    private String carouselOpen;

    private String jump;
    /**
     * sort, state and id are primitive ints, so an unset value reads as 0. Any ordering by sort
     * therefore places an unset entry alongside one explicitly set to 0.
     */
    private int sort;
    private int state;

    public String getCarouselClose() {
        return carouselClose;
    }

    public String getCarouselImage() {
        return carouselImage;
    }

    public String getCarouselName() {
        return carouselName;
    }

    public String getCarouselOpen() {
        return carouselOpen;
    }

    public int getId() {
        return id;
    }

    public String getJump() {
        return jump;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public void setCarouselClose(String carouselClose) {
        this.carouselClose = carouselClose;
    }

    public void setCarouselImage(String carouselImage) {
        this.carouselImage = carouselImage;
    }

    public void setCarouselName(String carouselName) {
        this.carouselName = carouselName;
    }

    public void setCarouselOpen(String carouselOpen) {
        this.carouselOpen = carouselOpen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }
}
