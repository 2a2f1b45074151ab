/*
 * A custom attachment naming a sticker by its set and by its name within that set. packData and
 * parseData write and read both strings under fixed keys. The no-argument constructor is used for
 * parsing, and the two-argument one is used for sending.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Sticker message: the sticker set ("catalog") and the sticker's name in it ("chartlet").
 */
public class StickerAttachment extends CustomAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    public StickerAttachment(String catalog, String chartlet) {
        // Delegates so that the attachment type is set the same way on both paths.
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the field null.
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }
}
