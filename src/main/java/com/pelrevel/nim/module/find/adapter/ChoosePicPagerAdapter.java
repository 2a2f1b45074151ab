/*
 * Feeds a ViewPager one new ImageView per entry of pics: instantiateItem adds the view to the
 * container and returns it as the page's key, and destroyItem removes it again.
 */
package com.pelrevel.nim.module.find.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * One page per picture (an address or a local path), fitted to the screen.
 */
public class ChoosePicPagerAdapter extends PagerAdapter {

    /**
     * Read by getCount and instantiateItem, so by the PagerAdapter contract any change to this
     * list must be followed by notifyDataSetChanged.
     */
    final List<String> pics;

    public ChoosePicPagerAdapter(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the ImageView itself, so comparing by identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are never reused: each call builds a new view and starts a new Glide load.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(pics.get(position))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                .into(imageView);
        // Full size in both directions, so FIT_CENTER scales the whole picture into the page.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
