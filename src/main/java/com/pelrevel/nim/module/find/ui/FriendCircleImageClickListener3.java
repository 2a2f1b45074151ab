/*
 * Click handler that hands a copy of circleEntity's image list to ChoosePicDetailFragment at
 * position 0.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import java.util.ArrayList;

class FriendCircleImageClickListener3 implements View.OnClickListener {
    final FriendCircleDetailFragment outer;

    FriendCircleImageClickListener3(FriendCircleDetailFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ArrayList imgs=new ArrayList<>();
        // Adding into a new ArrayList gives the viewer its own list, so later additions or
        // removals in circleEntity's list do not reach it.
        for(int i=0;i<outer.circleEntity.getImgs().size();i++){
            imgs.add(outer.circleEntity.getImgs().get(i));
        }
        outer.startFragment(ChoosePicDetailFragment.newInstance(imgs, 0));
    }
}
