/*
 * Glide target that first fetches a bitmap only to measure it. From the bitmap's dimensions it
 * picks one of four image views in an announcement row, hides the other three, and loads the first
 * url again into the chosen view. The adapter's getImageType supplies the shape code, and
 * scaleBitmap supplies the target size.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

class ImageGridTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final AnnouncementAdapter adapter;
    final BaseViewHolder holder;
    /**
     * Only element 0 is read, so the list must hold at least one url. An empty list makes
     * onResourceReady throw.
     */
    final List urls;

    ImageGridTarget(AnnouncementAdapter adapter, BaseViewHolder holder, List list) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.urls = list;
    }

    // picks the image view matching the bitmap's shape, hides the others and loads the first url into it
    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The original dimensions classify the shape. The scaled bitmap's dimensions become the
        // override size for the second load.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap scaledBitmap = adapter.scaleBitmap(bitmap);
        // Codes 1, 2 and 3 each pick a view, and -1 falls to the else branch. Any other code hides
        // nothing and loads nothing.
        int types = adapter.getImageType(width, height);
        if (types != -1){
            switch (types){
                case 1:
                    // In BaseViewHolder, setGone with false sets the view to GONE. No branch here
                    // makes a view visible again.
                    holder.setGone(R.id.iv_one,false);
                    holder.setGone(R.id.iv_one_two,false);
                    holder.setGone(R.id.iv_one_four,false);
                    // Code 1 uses a fixed 300x120 size with a circle crop and a placeholder, not
                    // the scaled size.
                    com.bumptech.glide.Glide.with(adapter.mContext).load((String) urls.get(0)).apply(new com.bumptech.glide.request.RequestOptions().override(300, 120).circleCrop().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image)).into((ImageView) holder.getView(R.id.iv_one_three));
                    break;
                case 2:
                    holder.setGone(R.id.iv_one,false);
                    holder.setGone(R.id.iv_one_three,false);
                    holder.setGone(R.id.iv_one_four,false);
                    goGlide(holder.getView(R.id.iv_one_two),scaledBitmap.getWidth(),scaledBitmap.getHeight(), (String) urls.get(0));
                    break;
                case 3:
                    holder.setGone(R.id.iv_one_two,false);
                    holder.setGone(R.id.iv_one_four,false);
                    holder.setGone(R.id.iv_one_three,false);
                    // Code 3 keeps iv_one and sizes it to the scaled bitmap without any crop.
                    com.bumptech.glide.Glide.with(adapter.mContext).load((String) urls.get(0)).apply(new com.bumptech.glide.request.RequestOptions().override(scaledBitmap.getWidth(), scaledBitmap.getHeight()).error(R.mipmap.ic_default_image)).into((ImageView) holder.getView(R.id.iv_one));
                    break;
                default:
                    break;
            }
        }else {
            // Code -1 shows iv_one_four, center-cropped to the scaled bitmap's size.
            holder.setGone(R.id.iv_one,false);
            holder.setGone(R.id.iv_one_two,false);
            holder.setGone(R.id.iv_one_three,false);
            goGlide(holder.getView(R.id.iv_one_four),scaledBitmap.getWidth(),scaledBitmap.getHeight(), (String) urls.get(0));
        }
    }

    /**
     * Shared loader for the center-crop cases. It shows the default image if the load fails.
     */
    private void goGlide(ImageView view , int w, int h, String imgUrl ){
        com.bumptech.glide.Glide.with(adapter.mContext).load(imgUrl).apply(new com.bumptech.glide.request.RequestOptions().override(w, h).centerCrop().error(R.mipmap.ic_default_image)).into(view);
    }
}
