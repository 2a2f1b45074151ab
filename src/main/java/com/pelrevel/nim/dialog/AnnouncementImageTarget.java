/*
 * Glide target for the single-image case of AnnouncementDialog. Once the first url arrives as a
 * bitmap, it measures the bitmap, asks the dialog to crop it and to classify its original shape,
 * then shows one of the dialog's four single-image views and loads the same url into it. The
 * cropped bitmap is not displayed; only its width and height serve as the override size for that
 * second load.
 */
package com.pelrevel.nim.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.pelrevel.nim.kqlt1.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

class AnnouncementImageTarget extends SimpleTarget<Bitmap> {

        final AnnouncementDialog dialog;
        final List urls;

        AnnouncementImageTarget(AnnouncementDialog dialog, List urls) {
            this.dialog = dialog;
            this.urls = urls;
        }

        @Override
        public void onResourceReady(Bitmap afterBitmap, Transition<? super Bitmap> transition) {
            // The size is read before cropping so that classification sees the original shape,
            // since cropImage may return a new, smaller bitmap.
            int beforeWidth = afterBitmap.getWidth();
            int beforeHeight = afterBitmap.getHeight();

            Bitmap cropBitmap = AnnouncementDialog.cropImage(dialog, afterBitmap);
            // Example: a 300x1200 image is classified as portrait and cropped to 300x900, so
            // portraitImage loads it with override(300, 900); a 400x300 image is not cropped and
            // loads into panoramaImage at 400x300.
            int ratioType = dialog.classifyImageRatio(beforeWidth, beforeHeight);
            switch (ratioType) {
                // Landscape shapes are shown in panoramaImage, center-cropped to the crop size.
                case AnnouncementDialog.RATIO_LANDSCAPE://横图
                    dialog.portraitImage.setVisibility(View.GONE);
                    dialog.landscapeImage.setVisibility(View.GONE);
                    dialog.squareImage.setVisibility(View.GONE);
                    dialog.panoramaImage.setVisibility(View.VISIBLE);
                    Glide.with(dialog.context)
                            .load((String) urls.get(0))
                            .apply(new RequestOptions()
                                    .override(cropBitmap.getWidth(), cropBitmap.getHeight())
                                    .centerCrop()
                                    .error(R.mipmap.ic_default_image))
                            .into(dialog.panoramaImage);
                    break;
                // Panorama shapes use squareImage with no override, so the crop size is not
                // applied in this case.
                case AnnouncementDialog.RATIO_PANORAMA://长图
                    dialog.portraitImage.setVisibility(View.GONE);
                    dialog.landscapeImage.setVisibility(View.GONE);
                    dialog.panoramaImage.setVisibility(View.GONE);
                    dialog.squareImage.setVisibility(View.VISIBLE);
                    Glide.with(dialog.context)
                            .load((String) urls.get(0))
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_default_image)
                                    .error(R.mipmap.ic_default_image))
                            .into(dialog.squareImage);
                    break;
                // Square shapes are shown in landscapeImage at the crop size.
                case AnnouncementDialog.RATIO_SQUARE:
                    dialog.portraitImage.setVisibility(View.GONE);
                    dialog.squareImage.setVisibility(View.GONE);
                    dialog.panoramaImage.setVisibility(View.GONE);
                    dialog.landscapeImage.setVisibility(View.VISIBLE);
                    Glide.with(dialog.context)
                            .load((String) urls.get(0))
                            .apply(new RequestOptions()
                                    .override(cropBitmap.getWidth(), cropBitmap.getHeight())
                                    .centerCrop()
                                    .error(R.mipmap.ic_default_image))
                            .into(dialog.landscapeImage);
                    break;
                // Unlike the landscape and square cases, this request applies the crop size
                // without centerCrop.
                case AnnouncementDialog.RATIO_PORTRAIT://竖图
                    dialog.landscapeImage.setVisibility(View.GONE);
                    dialog.squareImage.setVisibility(View.GONE);
                    dialog.panoramaImage.setVisibility(View.GONE);
                    dialog.portraitImage.setVisibility(View.VISIBLE);
                    Glide.with(dialog.context)
                            .load((String) urls.get(0))
                            .apply(new RequestOptions()
                                    .override(cropBitmap.getWidth(), cropBitmap.getHeight())
                                    .error(R.mipmap.ic_default_image))
                            .into(dialog.portraitImage);
            }
        }
}
