package com.pelrevel.nim.favourable.view;

import app.ui.base.d_2;

public interface MessageView extends d_2 {

    void showMessage(String message);
}
