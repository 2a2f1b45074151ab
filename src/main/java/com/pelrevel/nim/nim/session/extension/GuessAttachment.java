/*
 * A custom message attachment that carries one rock-paper-scissors throw. packData writes the
 * throw's numeric code, and parseData maps a code back to the enum. An unset throw is written as
 * an empty data object. When the code is missing or unknown, it reads back as Shitou.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Rock-paper-scissors message. The data section holds the throw's code under "value".
 */
public class GuessAttachment extends CustomAttachment {

    private static final String KEY_VALUE = "value";

    private Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    public Guess getValue() {
        return value;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (value != null) {
            // With no throw set, the key is left out entirely.
            data.put(KEY_VALUE, value.getValue());
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getIntValue gives 0 for a missing key, and 0 matches no code, so such data
        // becomes Shitou.
        value = Guess.ofValue(data.getIntValue(KEY_VALUE));
    }

    /**
     * The numbers 1 to 3 are the codes written to the wire. Changing them changes how older
     * messages parse.
     */
    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * An unknown code reads as rock.
         */
        static Guess ofValue(int value) {
            // A linear scan over the three constants; for example, code 2 returns Jiandao.
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }
    }
}
