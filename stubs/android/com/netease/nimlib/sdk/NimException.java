// Stand-in for the NIM SDK (internal): a call the IM service refused, with its result code.
package com.netease.nimlib.sdk;

public class NimException extends Exception {
    public final int code;

    public NimException(int code, String message) {
        super(message);
        this.code = code;
    }
}
