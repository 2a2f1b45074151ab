/*
 * Opens a web view for the banner that the dialog's index points at, but only when that banner's
 * type is "2"; other types do nothing on tap.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.pelrevel.nim.module.main.ui.NewWebViewActvity;

class BannerClickListener implements View.OnClickListener {

    final BannerDialog dialog;

    BannerClickListener(BannerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if(dialog.banners != null && dialog.banners.size() > 0){
            for(int i=0;i<dialog.banners.size();i++){
                // An index past the end is clamped to the last banner and the tap is dropped; e.g.
                // with 3 banners, an index of 5 becomes 2 and nothing opens.
                if(dialog.index >= dialog.banners.size()){
                    dialog.index = dialog.banners.size()-1;
                    return;
                }

                // The type string must be non-null, since equals is called on it; the banner's
                // name and URL go to the web view.
                if (dialog.banners.get(dialog.index).getType().equals("2")) {
                    NewWebViewActvity.startWebView(dialog.activity, dialog.banners.get(dialog.index).getName(), dialog.banners.get(dialog.index).getUrl());
                    break;
                }

            }
        }
    }
}
