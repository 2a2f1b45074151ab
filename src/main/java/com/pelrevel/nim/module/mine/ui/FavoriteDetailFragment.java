/*
 * Shows one favorite passed in the arguments as a serialized object: its creation time, plus
 * either its text or its first picture. The favorite's type decides which of the two views is
 * visible. newInstance must be used so the arguments carry the favorite, and initView reads them
 * after the views are bound.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.bumptech.glide.Glide;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.session.FavoriteType;

/**
 * 收藏详情: a collected text in full, or a collected picture.
 */
public class FavoriteDetailFragment extends MvpFragment {
    private static final String KEY_INFO = "KEY_INFO";

    TopBar mTopBar;
    TextView tvContent;
    ImageView ivPic;
    TextView tvTime;

    FavoriteInfo favoriteInfo;

    public static FavoriteDetailFragment newInstance(FavoriteInfo favoriteInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INFO, favoriteInfo);
        FavoriteDetailFragment fragment = new FavoriteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_detail;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("详情");
        mTopBar.getBackView().setOnClickListener(new FavoriteDetailBackListener(this));
        // Without arguments, or with no favorite stored, the title and back button are still set
        // up but every other view stays as the layout defines it.
        favoriteInfo = getArguments() != null ? (FavoriteInfo) getArguments().getSerializable(KEY_INFO) : null;
        if (favoriteInfo == null) {
            return;
        }
        tvTime.setText(favoriteInfo.getCreateTime());
        if (favoriteInfo.getType() == FavoriteType.IMAGE_TYPE) {
            tvContent.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            String url = favoriteInfo.getContent();
            // Picture content may hold several addresses joined by commas and only the first is
            // shown. For example "a.jpg,b.jpg" loads "a.jpg", while content without a comma is
            // used whole.
            if (url != null && url.contains(",")) {
                url = url.substring(0, url.indexOf(','));
            }
            Glide.with(activity).load(url).into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(favoriteInfo.getContent());
        }
    }
}
