/*
 * Center dialog that shows one group announcement: its title, body, author name, update time and
 * up to three images. bindContentView finds the views and wires the close, body and more
 * listeners, which read the package-private announcement and listener fields. showAnnouncement
 * must come after it, since it writes to those views. A single image is loaded as a bitmap into
 * AnnouncementImageTarget, which calls back into cropBitmap and classifyImageRatio to pick one of
 * four image views and its size.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.kqlt1.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;

import java.util.List;

public class AnnouncementDialog extends CenterDialogWrapper {

    public static final int GRID_COLUMNS = 3;

    /**
     * Shape codes returned by classifyImageRatio and matched in AnnouncementImageTarget's switch;
     * they are only compared, so any distinct values work.
     */
    static final int RATIO_PANORAMA = 1;
    static final int RATIO_SQUARE = 2;
    static final int RATIO_LANDSCAPE = -1;
    static final int RATIO_PORTRAIT = 3;
    /**
     * Must stay at 3 or below: cropping starts only above a 3:1 ratio, so a larger value could
     * exceed the source's long side and make Bitmap.createBitmap throw.
     */
    public static int cropRatio = 3;//长图裁切比例（宽:高）

    private TextView titleView;
    private TextView contentView;
    private TextView moreView;
    private TextView authorView;
    private TextView timeView;

    private LinearLayout announcementLayout;
    private LinearLayout imageLayout;
    private LinearLayout twoImageLayout;
    private LinearLayout threeImageLayout;
    private LinearLayout contentLayout;
    private FrameLayout oneImageFrame;

    ImageView portraitImage;
    ImageView landscapeImage;
    ImageView squareImage;
    ImageView panoramaImage;

    private ImageView twoImage1;
    private ImageView twoImage2;

    private ImageView threeImage1;
    private ImageView threeImage2;
    private ImageView threeImage3;


    /**
     * Set by showAnnouncement and handed to the callback by the body and more listeners.
     */
    AnnouncementInfo announcement;//群公告
    /**
     * Stored by setOnDismissListener; while it is null, body and more taps do nothing.
     */
    AnnouncementCallback listener;

    public AnnouncementDialog(Context context) {
        super(context);
    }

    /**
     * Gives AnnouncementImageTarget access to the private cropBitmap.
     */
    static Bitmap cropImage(AnnouncementDialog dialog, Bitmap bitmap) {
        return dialog.cropBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_announcement;
    }


    @Override
    public void onCreated() {
        super.onCreated();
        // The back key and outside taps cannot close it, so it closes through the close button or
        // through a body or more tap when a callback is set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Despite the name, this only stores the click callback used by the body and more listeners;
     * it registers no dismiss listener.
     */
    public void setOnDismissListener(AnnouncementCallback callback) {
        this.listener = callback;
    }


    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        moreView = view.findViewById(R.id.tv_more);

        timeView = view.findViewById(R.id.tv_announcement_time);
        authorView = view.findViewById(R.id.tv_announcement_account);

        announcementLayout = view.findViewById(R.id.ll_announcement);
        imageLayout = view.findViewById(R.id.layout_img);
        twoImageLayout = view.findViewById(R.id.layout_two);
        threeImageLayout = view.findViewById(R.id.layout_three);

        oneImageFrame = view.findViewById(R.id.layout_fl);

        portraitImage = view.findViewById(R.id.iv_one);
        landscapeImage = view.findViewById(R.id.iv_one_two);
        squareImage = view.findViewById(R.id.iv_one_three);
        panoramaImage = view.findViewById(R.id.iv_one_four);

        twoImage1 = view.findViewById(R.id.iv_two1);
        twoImage2 = view.findViewById(R.id.iv_two2);

        threeImage1 = view.findViewById(R.id.iv_three1);
        threeImage2 = view.findViewById(R.id.iv_three2);
        threeImage3 = view.findViewById(R.id.iv_three3);

        contentLayout = view.findViewById(R.id.ll_content);
        contentLayout.setOnClickListener(new AnnouncementContentClickListener(this));

        view.findViewById(R.id.iv_close).setOnClickListener(new AnnouncementCloseListener(this));
        moreView.setOnClickListener(new AnnouncementMoreClickListener(this));
    }


    /**
     * Fills the views from one announcement; call it only after bindContentView.
     */
    public void showAnnouncement(AnnouncementInfo announcement) {
        this.announcement = announcement;
        titleView.setText(announcement.getTitle());
        // The body text is only shown or hidden when there is at least one image url. Without
        // images, contentView shows the whole text in its layout state.
        if (!TextUtils.isEmpty(announcement.getImgs()) && StringUtils.split(announcement.getImgs(), ",").size() != 0) {
            if (!TextUtils.isEmpty(announcement.getAnnouncement())) {
                contentView.setText(announcement.getAnnouncement());
                contentView.setVisibility(View.VISIBLE);
                contentView.setMaxLines(3);
                contentView.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                contentView.setVisibility(View.GONE);
            }
        } else {
            contentView.setText(announcement.getAnnouncement());
        }
        // When a creator id is set but the user provider has no info for it, authorView is left as
        // it was.
        if (!TextUtils.isEmpty(announcement.getCreatorId())) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(announcement.getCreatorId());
            if (userInfo != null) {
                authorView.setText(userInfo.getName());
                authorView.setVisibility(View.VISIBLE);
            }
        } else {
            authorView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(announcement.getUpdateTime())) {
            timeView.setText(announcement.getUpdateTime());
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        // Image urls arrive as one comma-separated string. One url goes through
        // AnnouncementImageTarget, which sizes it by shape; two urls fill the two-image row; more
        // than two fill the three-image row, and only the first three load.
        if (!TextUtils.isEmpty(announcement.getImgs())) {
            List urls = StringUtils.split(announcement.getImgs(), ",");
            announcementLayout.setVisibility(View.VISIBLE);
            if (urls.size() == 1) {
                // Each branch only hides the other layouts; the chosen one keeps the visibility it
                // already has.
                twoImageLayout.setVisibility(View.GONE);
                threeImageLayout.setVisibility(View.GONE);
                // The bitmap is fetched first so its size can be measured before the same url is
                // loaded again into the chosen view.
                Glide.with(context).asBitmap().load((String) urls.get(0)).into(new AnnouncementImageTarget(this, urls));
            } else if (urls.size() == 2) {
                oneImageFrame.setVisibility(View.GONE);
                threeImageLayout.setVisibility(View.GONE);
                Glide.with(context)
                        .load((String) urls.get(0))
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_default_image))
                        .into(twoImage1);
                Glide.with(context)
                        .load((String) urls.get(1))
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_default_image))
                        .into(twoImage2);
            } else {
                oneImageFrame.setVisibility(View.GONE);
                twoImageLayout.setVisibility(View.GONE);
                Glide.with(context)
                        .load((String) urls.get(0))
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_default_image))
                        .into(threeImage1);
                Glide.with(context)
                        .load((String) urls.get(1))
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_default_image))
                        .into(threeImage2);
                Glide.with(context)
                        .load((String) urls.get(2))
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_default_image))
                        .into(threeImage3);
            }
        } else {
            announcementLayout.setVisibility(View.GONE);
        }
    }




    /**
     * Trims an image whose long side is more than three times its short side down to cropRatio
     * times the short side, keeping the top-left part. Example: 1200x300 has ratio 4 and becomes
     * 900x300; 300x1200 becomes 300x900; 900x300 has ratio exactly 3 and comes back unchanged.
     * AnnouncementImageTarget uses the result only for its size.
     */
    private Bitmap cropBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height) {
            float ratio = (width * 1.0f) / height;
            if (ratio > 3) {
                int newhigh = cropRatio * height;
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, newhigh, height);
            }
        } else {
            float ratio = (height * 1.0f) / width;
            if (ratio > 3) {
                int newhigh = cropRatio * width;
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, newhigh);
            }
        }
        return bitmap;
    }

    /**
     * Integer division decides panorama: 900x300 and 1100x300 both give 3 and are panorama, while
     * 800x300 gives 2. rem equals width only when width is smaller than height, so 300x400 leaves
     * 300 and is portrait, while 400x300 leaves 100 and falls to landscape. Tall images of any
     * ratio are portrait, never panorama.
     */
    final int classifyImageRatio(int width, int height) {
        //按宽高给单张图片分类
        int rem = width % height;
        if (width / height >= 3) {
            return RATIO_PANORAMA;//长图
        } else if (width == height) {
            return RATIO_SQUARE;
        } else if (rem == width) {
            return RATIO_PORTRAIT;//竖图
        } else {
            return RATIO_LANDSCAPE;//横图
        }
    }

    /**
     * Receives the shown announcement when the body or the more link is tapped while this callback
     * is set.
     */
    public interface AnnouncementCallback {
        void onAnnouncementClick(AnnouncementInfo info);
    }
}
