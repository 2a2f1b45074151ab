/*
 * Integer codes for a favorite's kind, compared against FavoriteInfo.getType() to choose how
 * FavoriteUtils builds a message.
 */
package com.pelrevel.nim.nim.session;

public class FavoriteType {
    public static final int TEXT_TYPE = 0;
    public static final int FACE_TYPE = 1;
    public static final int IMAGE_TYPE = 2;
    public static final int FILE_TYPE = 3;
    public static final int VIDEO_TYPE =4;
    public static final int CARD_TYPE=5;
}
