/*
 * Saves the image of the dialog's current banner to storage when storage permission is held, and
 * shows a toast otherwise.
 */
package com.pelrevel.nim.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import app.util.ImageUtils;

import com.pelrevel.library.widget.ToastView;

class BannerSaveClickListener implements View.OnClickListener {

    final BannerDialog dialog;

    BannerSaveClickListener(BannerDialog dialog){
        this.dialog = dialog;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {

        if(dialog.banners != null && dialog.banners.size() > 0){
            for(int i=0;i<dialog.banners.size();i++){
                // An index past the end is clamped to the last banner, and this tap saves nothing.
                if(dialog.index >= dialog.banners.size()){
                    dialog.index = dialog.banners.size()-1;
                    return;
                }
                // Every branch below returns, so the loop body runs at most once; the check reads
                // permissionGranted as StoragePermissionObserver last set it.
                dialog.requestStoragePermission(dialog.activity);

                if (dialog.permissionGranted) {
                    ImageUtils.saveImageFromUrl(dialog.activity, dialog.banners.get(dialog.index).getImageUrl(), null);
                    return;
                }else{
                    ToastView.showToast(dialog.activity,"当前没有权限，请允许获取存储权限");
                    return;
                }

            }
        }


    }
}
