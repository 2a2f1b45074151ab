/*
 * Click handler that sends any click on its view to the documentation fragment's goBack, whichever
 * view was clicked.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

class DocumentationClickListener implements View.OnClickListener {
    final DocumentationFragment fragment;

    DocumentationClickListener(DocumentationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
