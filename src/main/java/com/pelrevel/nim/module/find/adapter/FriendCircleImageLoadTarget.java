/*
 * Receives a decoded bitmap from Glide, passes its width and height to
 * FriendCircleAdapter.getImageType, then makes one of four ImageViews visible and loads the first
 * URL again into a holder view picked by the returned type. The first load is used only for its
 * dimensions. The second request draws the circle-cropped picture at an override size that depends
 * on the type. The urls list must hold at least one String, because every branch reads element 0.
 */
package com.pelrevel.nim.module.find.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

class FriendCircleImageLoadTarget extends SimpleTarget<Bitmap> {
   final FriendCircleAdapter adapter;
   final BaseViewHolder holder;
   final ImageView imageView1;
   final ImageView imageView2;
   final ImageView imageView3;
   final ImageView imageView4;
   /**
    * A raw list; each branch casts element 0 to String.
    */
   final List urls;

   @Override
   public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      // The type depends on the bitmap's pixel size, so the layout can only be chosen after the
      // first load completes; any value other than 1 to 4 goes to the default branch.
      int type = FriendCircleAdapter.getImageType(this.adapter, resource.getWidth(), resource.getHeight());
      switch(type) {
      case 1:
         this.imageView1.setVisibility(View.VISIBLE);
         this.imageView2.setVisibility(View.GONE);
         this.imageView3.setVisibility(View.GONE);
         this.imageView4.setVisibility(View.GONE);
         // Type 1 shows imageView1 and loads into iv_vertical_one at 60 by 180 pixels, with
         // ic_default_image while loading and icon_circle_error on failure.
         Glide.with(this.adapter.mContext).load((String)this.urls.get(0)).apply((new RequestOptions()).override(60, 180).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.icon_circle_error)).into((ImageView)this.holder.getView(R.id.iv_vertical_one));
         break;
      case 2:
         this.imageView1.setVisibility(View.GONE);
         this.imageView2.setVisibility(View.VISIBLE);
         this.imageView3.setVisibility(View.GONE);
         this.imageView4.setVisibility(View.GONE);
         // Type 2 shows imageView2 and loads into iv_vertical_two at 130 by 180.
         Glide.with(this.adapter.mContext).load((String)this.urls.get(0)).apply((new RequestOptions()).override(130, 180).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.icon_circle_error)).into((ImageView)this.holder.getView(R.id.iv_vertical_two));
         break;
      case 3:
         this.imageView1.setVisibility(View.GONE);
         this.imageView2.setVisibility(View.GONE);
         this.imageView3.setVisibility(View.VISIBLE);
         this.imageView4.setVisibility(View.GONE);
         // Type 3 shows imageView3 and loads into iv_horizontal_one at 180 by 135, so the image is
         // wider than it is tall.
         Glide.with(this.adapter.mContext).load((String)this.urls.get(0)).apply((new RequestOptions()).override(180, 135).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.icon_circle_error)).into((ImageView)this.holder.getView(R.id.iv_horizontal_one));
         break;
      case 4:
         this.imageView1.setVisibility(View.GONE);
         this.imageView2.setVisibility(View.GONE);
         this.imageView3.setVisibility(View.GONE);
         this.imageView4.setVisibility(View.VISIBLE);
         // Type 4 shows imageView4 and loads into iv_horizontal_two at 290 by 90.
         Glide.with(this.adapter.mContext).load((String)this.urls.get(0)).apply((new RequestOptions()).override(290, 90).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.icon_circle_error)).into((ImageView)this.holder.getView(R.id.iv_horizontal_two));
         break;
      default:
         // Other types reuse the type 2 visibility and target view but set no override, so Glide
         // takes the size from the target view.
         this.imageView1.setVisibility(View.GONE);
         this.imageView2.setVisibility(View.VISIBLE);
         this.imageView3.setVisibility(View.GONE);
         this.imageView4.setVisibility(View.GONE);
         Glide.with(this.adapter.mContext).load((String)this.urls.get(0)).apply((new RequestOptions()).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.icon_circle_error)).into((ImageView)this.holder.getView(R.id.iv_vertical_two));
      }

   }

   FriendCircleImageLoadTarget(FriendCircleAdapter adapter, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, List urls, BaseViewHolder holder) {
      super();
      this.adapter = adapter;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.urls = urls;
      this.holder = holder;
   }
}
