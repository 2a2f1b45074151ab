/*
 * Binds each announcement's title, text and update time to a row. When the comma-separated picture
 * list is non-empty, all four picture slots are shown and the first URL is loaded as a bitmap into
 * an ImageGridTarget built from this adapter, the row and the full URL list. getImageType
 * classifies a picture's shape from its pixel size. scaleBitmap shrinks a picture to a
 * density-scaled limit, so both helpers serve that target.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.Arrays;
import java.util.List;

/**
 * Team announcements: title, text, time and the first picture, laid out by its shape (see
 * getImageType).
 */
public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementInfo, BaseViewHolder> {

    static final int TYPE_PANORAMA = 1;
    static final int TYPE_SQUARE = 2;
    static final int TYPE_PORTRAIT = 3;
    /**
     * Also the fallback for a zero height and for any non-square picture that is wider than high
     * but less than three times as wide.
     */
    static final int TYPE_LANDSCAPE = -1;
    /**
     * Limit for a picture's longer side, in dp, turned into pixels by scaleBitmap.
     */
    static final int MAX_SIDE_DP = 160;

    public AnnouncementAdapter(List<AnnouncementInfo> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getAnnouncement());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        // Rows are recycled, so every picture slot is hidden first; otherwise a row without
        // pictures would keep slots from a previous announcement.
        helper.setGone(R.id.iv_one, false);
        helper.setGone(R.id.iv_one_two, false);
        helper.setGone(R.id.iv_one_three, false);
        helper.setGone(R.id.iv_one_four, false);
        if (!TextUtils.isEmpty(item.getImgs())) {
            // Splitting "a,b" gives two URLs. A trailing comma adds no empty entry, but ",b" makes
            // the first entry empty.
            List<String> urls = Arrays.asList(item.getImgs().split(","));
            helper.setGone(R.id.iv_one, true);
            helper.setGone(R.id.iv_one_two, true);
            helper.setGone(R.id.iv_one_three, true);
            helper.setGone(R.id.iv_one_four, true);
            // Only the first URL is loaded here; the whole list goes to the target along with the
            // row.
            Glide.with(mContext).asBitmap().load(urls.get(0)).into(new ImageGridTarget(this, helper, urls));
        }
    }

    /**
     * 1 long (at least three times as wide as high), 2 about square, 3 upright, -1 wide.
     */
    int getImageType(int width, int height) {
        // A zero height would make the division below throw, so it returns early as wide.
        if (height == 0) {
            return TYPE_LANDSCAPE;
        }
        // Integer division: 900x300 gives 3 and counts as long, while 899x300 gives 2 and falls
        // through.
        if (width / height >= 3) {
            return TYPE_PANORAMA;
        }
        // Only exactly equal sides count as square; 300x301 is upright.
        if (width == height) {
            return TYPE_SQUARE;
        }
        return width < height ? TYPE_PORTRAIT : TYPE_LANDSCAPE;
    }

    /**
     * Shrinks the picture so its longer side fits the list cell; smaller pictures are kept.
     */
    Bitmap scaleBitmap(Bitmap bitmap) {
        // 160 dp at density 2.0 is a 320 px limit.
        float max = MAX_SIDE_DP * mContext.getResources().getDisplayMetrics().density;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= max) {
            return bitmap;
        }
        // With a 320 px limit, 640x480 scales by 0.5 to 320x240; Math.max(1, ...) keeps a very
        // thin side from becoming 0 px.
        float scale = max / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
