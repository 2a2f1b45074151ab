/*
 * On a click, calls the gender fragment's pop, which closes the page without saving a choice.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

/**
 * The back button of the gender page.
 */
class SelectSexBackListener implements View.OnClickListener {
    final SelectSexFragment fragment;

    SelectSexBackListener(SelectSexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
