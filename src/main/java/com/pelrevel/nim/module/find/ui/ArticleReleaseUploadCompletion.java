/*
 * Records the outcome of one file upload and runs the final submit once every pending path has
 * reported back.
 */
package com.pelrevel.nim.module.find.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

 class ArticleReleaseUploadCompletion implements UpCompletionHandler {
  final ArticleReleaseFragment fragment;
  
  final String path;

   ArticleReleaseUploadCompletion(ArticleReleaseFragment fragment, String path) {
     this.fragment = fragment;
     this.path = path;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject p2) {
    if(info.isOK()) {
      fragment.uploadedUrls.put(path, fragment.bucket.getAddress()+"/"+key);
    }
    // The count also rises on failure, so submit waits for all callbacks. With 3 pending paths and
    // one failed upload, the third callback submits with two URLs stored.
    fragment.uploadedCount++;
    if(fragment.uploadedCount >= fragment.pendingPaths.size()) {
      fragment.submitAfterUpload();
    }
  }
}
