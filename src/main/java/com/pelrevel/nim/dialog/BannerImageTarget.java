/*
 * Receives a banner bitmap from Glide and uses its height to choose a size. It then loads the same
 * URL again into the dialog's bannerImage at that size, with a default placeholder and error
 * image.
 */
package com.pelrevel.nim.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

class BannerImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final BannerDialog dialog;

    final float height;

    final List banners;

    final int position;

    BannerImageTarget(BannerDialog bannerDialog, float bannerHeight, List bannerInfoList, int j) {
        this.dialog = bannerDialog;
        this.height = bannerHeight;
        this.banners = bannerInfoList;
        this.position = j;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> f2) {

        // w is the fetched bitmap's height in pixels.
        int w = bitmap.getHeight();

        // Tall images are capped at 80% of the banner height; e.g. a banner height of 1000 and a
        // 900 px bitmap give an override of bannerWidth by 800.
        if (w > height * 0.8) {
            com.bumptech.glide.RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(dialog.activity).load(((BannerInfo) banners.get(position)).getImageUrl());
            com.bumptech.glide.request.RequestOptions accuracyApply = new com.bumptech.glide.request.RequestOptions();
            int dWidth = Math.round(dialog.bannerWidth);
            double tempH = height;
            com.bumptech.glide.request.RequestOptions imageApply = accuracyApply.override(dWidth, (int) (tempH * 0.8)).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image);
            builder.apply(imageApply)
                    .into(dialog.bannerImage);
        } else {

            // Shorter images get a height of banner width plus bitmap height; e.g. a width of 713
            // and a 500 px bitmap give 713 by 1213.
            com.bumptech.glide.Glide.with(dialog.activity)
                    .load(((BannerInfo) banners.get(position)).getImageUrl())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .override(Math.round(dialog.bannerWidth), Math.round(dialog.bannerWidth) + w)
                            .placeholder(R.mipmap.ic_default_image)
                            .error(R.mipmap.ic_default_image))
                    .into(dialog.bannerImage);
        }
    }
}
