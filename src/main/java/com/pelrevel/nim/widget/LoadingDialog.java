/*
 * Modal loading dialog. The constructors block dismissal by the back key and by outside taps.
 * onCreate stretches the window to full width and inflates dialog_loading_change. loadImage then
 * has Glide put a circle-cropped drawable resource into the iv_loading view. loadingImage is
 * assigned only in onCreate, so loadImage must run after the dialog has been created, for example
 * after show.
 */
package com.pelrevel.nim.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelrevel.nim.kqlt1.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingImage;
    public LoadingDialog(Context context) {
        this(context, R.style.Style_TipDialog);
    }

    private void fitDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is set before setContentView; when getWindow returns null, the resize is
        // skipped.
        fitDialogWidth();
        setContentView(R.layout.dialog_loading_change);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
    }

    public void setMessage(String message) {
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void loadImage(Context context, int animId) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .circleCrop()
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        // animId is boxed as an Integer so that Glide loads it as a resource id, with high
        // priority and automatic disk caching from the options above.
        com.bumptech.glide.Glide.with(context)
                .load(Integer.valueOf(animId))
                .listener(new DrawableLoadListener(this))
                .apply(requestOptions)
                .into(loadingImage);
    }
}
