/*
 * Handles taps on the delete and picture buttons inside the release screen's picture grid, keeping
 * the grid's item list and its path list in step.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AddPicAdapter;

 class ArticleReleaseChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseChildClickListener(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter p0, View p1, int position) {
    switch (p1.getId()) {
      case R.id.iv_del:
        // Both lists drop the same index, so a position must point to the same picture in picItems
        // and picPaths.
        fragment.picItems.remove(position);
        fragment.picPaths.remove(position);
        // An ADD tile is appended only when none is left, so a delete never leaves the grid
        // without one.
        boolean needAdd = true;
        for(AddPicAdapter.PicItem item : fragment.picItems) {
          if(item.getType() == AddPicAdapter.PicType.ADD) {
            needAdd = false;
            break;
          }
        }
        if(needAdd) {
          AddPicAdapter.PicItem picItem = new AddPicAdapter.PicItem();
          picItem.setType(AddPicAdapter.PicType.ADD);
          fragment.picItems.add(picItem);
        }
        fragment.picAdapter.notifyDataSetChanged();
        break;
      case R.id.iv_pic:
        // The ADD tile starts choosing a new picture. Any other tile opens the detail screen with
        // all paths and the tapped index.
        if(fragment.picItems.get(position).getType() == AddPicAdapter.PicType.ADD) {
          fragment.choosePicture();
        } else {
          fragment.startFragment(ChoosePicDetailFragment.newInstance(fragment.picPaths,position));
        }
        break;
    }
  }
}
