/*
 * Wraps one mutable string value with a getter and a setter.
 */
package com.pelrevel.nim.api.result.entity;

public class WalletType {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
