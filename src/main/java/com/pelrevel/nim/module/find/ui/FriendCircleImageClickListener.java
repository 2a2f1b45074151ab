/*
 * On click, copies every image of the fragment's current circleEntity into a new list and opens
 * ChoosePicDetailFragment on it, always starting at index 0 whichever view was tapped.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import java.util.ArrayList;

class FriendCircleImageClickListener implements View.OnClickListener {
    final FriendCircleDetailFragment outer;

    FriendCircleImageClickListener(FriendCircleDetailFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ArrayList imgs=new ArrayList<>();
        for(int i=0;i<outer.circleEntity.getImgs().size();i++){
            imgs.add(outer.circleEntity.getImgs().get(i));
        }
        outer.startFragment(ChoosePicDetailFragment.newInstance(imgs, 0));
    }
}
