package com.pelrevel.nim.favourable.view;

import app.ui.base.d_2;

public interface ProgressView extends d_2 {

    void hideProgress();
}
