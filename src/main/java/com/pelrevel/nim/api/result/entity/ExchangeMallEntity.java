package com.pelrevel.nim.api.result.entity;

/**
 * 兑换商城的商品: name, price in the wallet's money, stock left, pictures (comma separated) and
 * description.
 */
public class ExchangeMallEntity {
    private int id;
    private String goodsName;
    private String price;
    private int stock;
    private String goodsImg;
    private String goodsDesc;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }
}
