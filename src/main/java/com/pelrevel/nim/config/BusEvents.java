/*
 * Names of the two actions posted on the app's event bus.
 */
package com.pelrevel.nim.config;

public class BusEvents {
    public static final String REFRESH_MESSAGE_ACTION = "BUS_REFRESH_MESSAGE";
    public static final String CUSTOMER_ACTION = "BUS_CUSTOMER";
}
