package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {
    final WebPageFragment fragment;

    WebReloadClickListener(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public void onClick(View view) {
        // Until webManager exists, clicks do nothing.
        if (this.fragment.webManager != null) {
            this.fragment.webManager.getLoader().reload();
        }
    }
}
