/*
 * Runs once Glide has decoded the first picture as a bitmap. It picks one of four image views from
 * the bitmap's layout type, shows only that view and loads the first URL into it at a fixed size.
 * Each branch sets all four visibilities so that exactly one view is visible.
 */
package com.pelrevel.nim.module.find.ui;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrevel.nim.kqlt1.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

 class FriendCircleImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
  final FriendCircleDetailFragment fragment;
  
  /**
   * Raw list whose first element is cast to a String URL; an empty list makes get(0) throw.
   */
  final List urls;

   FriendCircleImageTarget(FriendCircleDetailFragment fragment, List list) {
    super();
     this.fragment = fragment;
     this.urls = list;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap p0, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> p1) {
    // The type comes from the fragment's getImageLayoutType, given the bitmap's width and height.
    // Values 1 to 4 each have their own case, and anything else falls to default.
    int imageRatio = fragment.getImageLayoutType(p0.getWidth(), p0.getHeight());
    switch (imageRatio) {
      // The default case shows the second vertical view, like case 2, but loads without a size
      // override.
      default:
        fragment.iv_vertical_one.setVisibility(View.GONE);
        fragment.iv_vertical_two.setVisibility(View.VISIBLE);
        fragment.iv_horizontal_one.setVisibility(View.GONE);
        fragment.iv_horizontal_two.setVisibility(View.GONE);
        // Every load in this switch crops to a circle and uses the same placeholder while loading
        // and the same error image on failure.
        Glide.with(fragment.context)
            .load((String) urls.get(0))
            .apply(new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.icon_circle_error)
            )
            .into(fragment.iv_vertical_two);
        break;
      // Type 1 loads into the first vertical view with a Glide override of 60 by 180 pixels, width
      // first.
      case 1:
        fragment.iv_vertical_one.setVisibility(View.VISIBLE);
        fragment.iv_vertical_two.setVisibility(View.GONE);
        fragment.iv_horizontal_one.setVisibility(View.GONE);
        fragment.iv_horizontal_two.setVisibility(View.GONE);
        Glide.with(fragment.context)
            .load((String) urls.get(0))
            .apply(new RequestOptions()
                .override(60, 180)
                .circleCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.icon_circle_error)
            )
            .into(fragment.iv_vertical_one);
        break;
      // Type 3 uses the first horizontal view at 180 by 135.
      case 3:
        fragment.iv_vertical_one.setVisibility(View.GONE);
        fragment.iv_vertical_two.setVisibility(View.GONE);
        fragment.iv_horizontal_one.setVisibility(View.VISIBLE);
        fragment.iv_horizontal_two.setVisibility(View.GONE);
        Glide.with(fragment.context)
            .load((String) urls.get(0))
            .apply(new RequestOptions()
                .override(180, 135)
                .circleCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.icon_circle_error)
            )
            .into(fragment.iv_horizontal_one);
        break;
      // Type 2 uses the second vertical view at 130 by 180.
      case 2:
        fragment.iv_vertical_one.setVisibility(View.GONE);
        fragment.iv_vertical_two.setVisibility(View.VISIBLE);
        fragment.iv_horizontal_one.setVisibility(View.GONE);
        fragment.iv_horizontal_two.setVisibility(View.GONE);
        Glide.with(fragment.context)
            .load((String) urls.get(0))
            .apply(new RequestOptions()
                .override(130, 180)
                .circleCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.icon_circle_error)
            )
            .into(fragment.iv_vertical_two);
        break;
      // Type 4 uses the second horizontal view at 290 by 90.
      case 4:
        fragment.iv_vertical_one.setVisibility(View.GONE);
        fragment.iv_vertical_two.setVisibility(View.GONE);
        fragment.iv_horizontal_one.setVisibility(View.GONE);
        fragment.iv_horizontal_two.setVisibility(View.VISIBLE);
        Glide.with(fragment.context)
            .load((String) urls.get(0))
            .apply(new RequestOptions()
                .override(290, 90)
                .circleCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.icon_circle_error)
            )
            .into(fragment.iv_horizontal_two);
        break;
    }
  }
}
