/*
 * Bottom sheet that shows an invitation poster with the user's invite code and offers save and
 * share actions. bindContentView finds the views and attaches click listeners. bindPoster then
 * sets the code, sizes the poster frame, loads the background image and reveals the share channels
 * the UserPosterEntity enables. Each share click gives the PosterShareListener a blank bitmap
 * sized to frameLayout, plus the frame view.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import com.pelrevel.nim.kqlt1.R;

/**
 * 分享海报对话框
 */

public class PosterShareDialog extends BottomDialogWrapper {
    private TextView cancelView;
    private ImageView backgroundView;
    private TextView saveView;
    private TextView wechatView;
    private TextView weiboView;
    private TextView shareView;
    private TextView qqView;
    private TextView contentView;

    /**
     * Read directly by the poster click listeners, both to size their bitmaps and as the view they
     * pass on.
     */
    View frameLayout;

    PosterShareListener listener;

    /**
     * 初始化
     *
     * @param context               the context.
     */
    public PosterShareDialog(Context context) {
        super(context);
    }

    /**
     * set the listener.
     *
     * @param listener the listener.
     */
    public void setOnDismissListener(PosterShareListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void bindContentView(View view) {
        contentView=view.findViewById(R.id.tv_content);
        cancelView=view.findViewById(R.id.tv_cancel);
        backgroundView=view.findViewById(R.id.iv_bg);
        saveView=view.findViewById(R.id.tv_save);
        qqView=view.findViewById(R.id.tv_qq);
        wechatView=view.findViewById(R.id.tv_wechat);
        weiboView = view.findViewById(R.id.tv_xinlang);
        shareView=view.findViewById(R.id.tv_share);

        frameLayout = view.findViewById(R.id.frameLayout);

        cancelView.setOnClickListener(new CloseClickListener(this));
        saveView.setOnClickListener(new ScreenshotClickListener(this));
        weiboView.setOnClickListener(new PosterWeiboClickListener(this));
        wechatView.setOnClickListener(new PosterWechatClickListener(this));
        qqView.setOnClickListener(new PosterQqClickListener(this));
    }

    /**
     * Must run after bindContentView, because it uses the bound views. The invite code is set
     * first, so it appears even when entity is null. In that case the frame keeps its layout
     * height and no image is loaded.
     */
    public void bindPoster(UserPosterEntity entity, String mCode){
        contentView.setText("您的邀请码\n"+mCode);
        if (entity==null){
            return;
        }

        // The cast requires frameLayout's parent to be a LinearLayout. The height is 60% of the
        // display below the status bar: a 2000 px display with an 80 px status bar gives (2000 -
        // 80) * 0.6 = 1152 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        int height = ScreenUtil.getDisplayHeight();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        params.height = (int) ((height-statusBarHeight)*0.6);
        frameLayout.setLayoutParams(params);

        // The bundled share background is shown while the image loads and is used again if loading
        // fails.
        Glide.with(context).asBitmap().load(entity.getPosterUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_share).error(R.mipmap.bg_share)).into(backgroundView);
        contentView.setText("您的邀请码\n" + mCode);

        // These flags only ever reveal a button. A value other than 1 leaves the button's
        // visibility as the layout set it.
        if (entity.getQQ()==1){
            qqView.setVisibility(View.VISIBLE);
        }

        if (entity.getWEIXIN()==1){
            wechatView.setVisibility(View.VISIBLE);
        }

        if (entity.getXINLANGWEIBO()==1){
            weiboView.setVisibility(View.VISIBLE);
        }

        // The share heading shows when at least one channel flag is 1 and is hidden otherwise.
        if (entity.getXINLANGWEIBO()==1 || entity.getWEIXIN()==1 || entity.getQQ()==1 ){
            shareView.setVisibility(View.VISIBLE);
        }else{
            shareView.setVisibility(View.GONE);
        }
    }

    public interface PosterShareListener {

        void onWechatShare(Bitmap longBitmap,View view);

        void onScreenshot(Bitmap longBitmap,View view);

        void onWeiboShare(Bitmap longBitmap,View view);

        void onQqShare(Bitmap longBitmap,View view);
    }
}
