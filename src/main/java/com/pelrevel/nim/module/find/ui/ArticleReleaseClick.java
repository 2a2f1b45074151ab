/*
 * Sends each click on its view to the release fragment's onCancelClick handler.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class ArticleReleaseClick implements View.OnClickListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseClick(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    fragment.onCancelClick();
  }
}
