/*
 * A plain click listener whose each click opens the release fragment's picture picker.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class ArticleReleaseAddClick implements View.OnClickListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseAddClick(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    fragment.openPicker();
  }
}
