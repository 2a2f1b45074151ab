/*
 * Shows a centered dialog with one banner image and save and cancel actions; it cannot be closed
 * by the back key or by touching outside. showBanners sizes the layout and starts a Glide bitmap
 * load, and BannerImageTarget then loads the sized image into bannerImage. The click listeners
 * share the package-visible fields banners, index, activity and permissionGranted, and
 * StoragePermissionObserver writes permissionGranted. bindContentView must run before showBanners,
 * because showBanners sets layout params on knowLayout.
 */
package com.pelrevel.nim.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.kqlt1.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class BannerDialog extends CenterDialogWrapper {

    /**
     * Used for Glide loads, opening the web view and saving; the save path passes it to
     * requestStoragePermission, so it must be a FragmentActivity.
     */
    Activity activity;

    private BGABanner bannerView;

    ImageView bannerImage;

    LinearLayout knowLayout;

    float screenWidth;

    float bannerWidth;

    float bannerHeight;

    List<BannerInfo> banners;

    boolean permissionGranted;

    /**
     * Position of the banner the click listeners act on; it starts at 0.
     */
    int index;

    public BannerDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * 存储权限
     */
    void requestStoragePermission(Context context) {
        // The context must be a FragmentActivity or this cast throws; the answer arrives in
        // StoragePermissionObserver.
        new RxPermissions((FragmentActivity) context)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)//申请权限
                .subscribe(new StoragePermissionObserver(this,context));//申请权限回调订阅
    }

    public void showBanners(float screenWidth, float bannerHeight, List<BannerInfo> banners,int i) {
        this.screenWidth = screenWidth;
        this.bannerHeight = bannerHeight;
        this.banners = banners;
        // Banner width is 66% of the screen width; e.g. 1080 px gives 712.8, which is rounded to
        // 713 for the layout.
        this.bannerWidth = screenWidth * 0.66f;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(this.bannerWidth),  LinearLayout.LayoutParams.WRAP_CONTENT);

        knowLayout.setLayoutParams(params);


        int j = i;
        // Each pass requests the banner at position i; if i is at or past the list size, nothing
        // is loaded.
        for(int k=0;k<banners.size();k++) {
            if (j >= banners.size()) {
                return;
            }
            com.bumptech.glide.Glide.with(activity).asBitmap()
                    .load(banners.get(j).getImageUrl())
                    .into(new BannerImageTarget(this, bannerHeight, banners, j));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_banner;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindContentView(View view) {

        bannerView = view.findViewById(R.id.banner);
        bannerImage = view.findViewById(R.id.iv_banner);
        knowLayout = view.findViewById(R.id.ll_know);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new BannerCancelClickListener(this));
        view.findViewById(R.id.tv_save).setOnClickListener(new BannerSaveClickListener(this));
        view.findViewById(R.id.iv_banner).setOnClickListener(new BannerClickListener(this));

    }
}
