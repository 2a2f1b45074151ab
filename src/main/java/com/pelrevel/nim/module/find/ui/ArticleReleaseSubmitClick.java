/*
 * Decides on submit whether to publish or to reopen the picture picker.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class ArticleReleaseSubmitClick implements View.OnClickListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseSubmitClick(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    if(fragment.squareEnabled == 1 && fragment.friendEnabled == 1 && fragment.picItems != null) {
      // With both switches at 1, a grid of exactly one item plus empty text opens the picker
      // instead of publishing. Every other case publishes.
      if(fragment.picItems.size() == 1 && fragment.et_content.getText().toString().length() == 0) {
        fragment.openPicker();
      } else {
        fragment.publish();
      }
    } else {
      fragment.publish();
    }
  }
}
