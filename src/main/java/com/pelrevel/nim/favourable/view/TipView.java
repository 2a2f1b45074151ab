package com.pelrevel.nim.favourable.view;

import app.ui.base.d_2;

public interface TipView extends d_2 {

    void showTip(String string);
}
