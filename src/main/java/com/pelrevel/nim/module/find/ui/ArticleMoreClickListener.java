/*
 * A click on the attached view calls ArticleFragment.refresh, so that fragment's reload runs from
 * this button.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

final class ArticleMoreClickListener implements View.OnClickListener {
    ArticleMoreClickListener(ArticleFragment f) {
        fragment = f;
    }
    final ArticleFragment fragment;
    @Override
    public void onClick(View p) {
        fragment.refresh();
    }
}
