/*
 * Maps each CustomerSelectFragment.SelectType constant to a small case number for switch
 * statements on that enum.
 */
package com.pelrevel.nim.module.chat.ui;

class CustomerSelectTypeSwitchMap {
    /**
     * The array is indexed by ordinal. CUSTOMER, URL, SCREEN_PERMISSION and TEAM_TAB get 1 to 4 in
     * that order, and any other constant keeps 0.
     */
    static final int[] $SwitchMap$com$pelrevel$nim$module$chat$ui$CustomerSelectFragment$SelectType = new int[CustomerSelectFragment.SelectType.values().length];

    static {
        // Each store sits in its own try, so a constant missing at runtime only leaves its slot at
        // 0 instead of failing class initialization.
        try {
            $SwitchMap$com$pelrevel$nim$module$chat$ui$CustomerSelectFragment$SelectType[CustomerSelectFragment.SelectType.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pelrevel$nim$module$chat$ui$CustomerSelectFragment$SelectType[CustomerSelectFragment.SelectType.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pelrevel$nim$module$chat$ui$CustomerSelectFragment$SelectType[CustomerSelectFragment.SelectType.SCREEN_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pelrevel$nim$module$chat$ui$CustomerSelectFragment$SelectType[CustomerSelectFragment.SelectType.TEAM_TAB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
