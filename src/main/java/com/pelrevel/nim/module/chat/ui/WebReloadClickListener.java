/*
 * Reloads WebFragment's page through its webManager loader when clicked, doing nothing while
 * webManager is null.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {
    final WebFragment fragment;

    WebReloadClickListener(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.webManager != null) {
            this.fragment.webManager.getLoader().reload();
        }
    }
}
