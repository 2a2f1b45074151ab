package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Opens the picture viewer at the tapped picture of a post with several pictures.
 */
class FriendCirclePicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FriendCircleDetailFragment fragment;

    FriendCirclePicItemClickListener(FriendCircleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> imgs = new ArrayList<>(fragment.circleEntity.getImgs());
        fragment.startFragment(ChoosePicDetailFragment.newInstance(imgs, position));
    }
}
