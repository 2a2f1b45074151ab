/*
 * Handles a failed compression step by still calling uploadFile, this time with no file and with
 * the stored path and name as the other two arguments.
 */
package com.pelrevel.nim.module.find.ui;

import io.reactivex.functions.Consumer;

 class ArticleReleaseErrorConsumer implements Consumer<Throwable> {
  final ArticleReleaseFragment fragment;

  final String path;
  
  final String name;

   ArticleReleaseErrorConsumer(ArticleReleaseFragment fragment, String path, String name) {
     this.fragment = fragment;
     this.path = path;
     this.name = name;
  }

  @Override
  public void accept(Throwable p0) throws Exception {
    fragment.uploadFile(null, path, name);
  }
}
