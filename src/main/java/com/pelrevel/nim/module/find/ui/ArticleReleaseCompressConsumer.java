/*
 * Receives the compressed files for one picture and uploads only the first of them, passing null
 * as the second argument and the path this consumer was built with.
 */
package com.pelrevel.nim.module.find.ui;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;

 class ArticleReleaseCompressConsumer implements Consumer<List<File>> {
  final ArticleReleaseFragment fragment;

  final String path;

   ArticleReleaseCompressConsumer(ArticleReleaseFragment fragment, String path) {
     this.fragment = fragment;
     this.path = path;
  }

  @Override
  public void accept(List<File> p0) throws Exception {
    fragment.uploadFile(p0.get(0), null, path);
  }
}
