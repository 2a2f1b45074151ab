// Stands in for NIM UIKit's MediaAdapter: a RecyclerView grid of a session's images and videos, with month
// heading rows.
package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private final List<MediaItem> items;
    private OnMediaClickListener listener;

    public MediaAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the row is a month heading (it then spans the whole grid row).
     */
    public boolean isDateType(int position) {
        return getItemViewType(position) == TYPE_DATE;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isDateSection() ? TYPE_DATE : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_DATE ? R.layout.nim_media_date_item : R.layout.nim_media_item;
        return new MediaViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        if (item.isDateSection()) {
            holder.date.setText(TimeUtil.getDateTimeString(item.getTime(), "yyyy年MM月"));
            return;
        }
        MsgAttachment attachment = item.getMessage().getAttachment();
        holder.videoMark.setVisibility(attachment instanceof VideoAttachment ? View.VISIBLE : View.GONE);
        Glide.with(context).load(thumbOf(attachment)).into(holder.image);
        holder.itemView.setOnClickListener(new MediaClickListener(this, item.getMessage()));
    }

    private static String thumbOf(MsgAttachment attachment) {
        if (!(attachment instanceof FileAttachment)) {
            return null;
        }
        FileAttachment file = (FileAttachment) attachment;
        if (!TextUtils.isEmpty(file.getPath())) {
            return file.getPath();
        }
        if (attachment instanceof ImageAttachment) {
            return ((ImageAttachment) attachment).getThumbUrl();
        }
        if (attachment instanceof VideoAttachment) {
            return ((VideoAttachment) attachment).getThumbUrl();
        }
        return file.getUrl();
    }

    void onMediaClick(IMMessage message) {
        if (listener != null) {
            listener.onMediaClick(message);
        }
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final ImageView image;
        final View videoMark;

        MediaViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.nim_media_date);
            image = view.findViewById(R.id.nim_media_image);
            videoMark = view.findViewById(R.id.nim_media_video_mark);
        }
    }

    public static class MediaItem {
        private final IMMessage message;
        private final boolean dateSection;
        private long time;

        public MediaItem(IMMessage message, boolean dateSection) {
            this.message = message;
            this.dateSection = dateSection;
            this.time = message.getTime();
        }

        public IMMessage getMessage() {
            return message;
        }

        public boolean isDateSection() {
            return dateSection;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    public interface OnMediaClickListener {
        void onMediaClick(IMMessage message);
    }
}
