/*
 * Opens the image viewer from FriendCircleDetailFragment after copying the circle's images one by
 * one.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import java.util.ArrayList;

class FriendCircleImageClickListener4 implements View.OnClickListener {
    final FriendCircleDetailFragment outer;

    FriendCircleImageClickListener4(FriendCircleDetailFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ArrayList imgs=new ArrayList<>();
        for(int i=0;i<outer.circleEntity.getImgs().size();i++){
            imgs.add(outer.circleEntity.getImgs().get(i));
        }
        // The start index is fixed at 0, so the viewer opens on the first image whichever view was
        // clicked.
        outer.startFragment(ChoosePicDetailFragment.newInstance(imgs, 0));
    }
}
