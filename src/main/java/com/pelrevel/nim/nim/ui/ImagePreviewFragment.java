/*
 * Shows one chat picture full screen, with pinch zoom from PhotoViewAttacher. The picture comes
 * from the local path when there is one, else from the URL. initView reads the message and the
 * showMore flag from the arguments, loads the picture, and asks the SDK for the session's image
 * messages; ImagePreviewMessageCallback is handed this fragment to receive them. onMessagesLoaded
 * finds this message among them and writes its "n/total" position. The more button, when shown,
 * opens WatchPicAndVideoFragment for the same message.
 */
package com.pelrevel.nim.nim.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.FragmentHost;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.photoview.PhotoViewAttacher;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a chat, full screen; it shows its place among the chat's pictures and, when
 * opened from the chat, leads to the grid of all its pictures and videos.
 */
public class ImagePreviewFragment extends FragmentHost {
    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String MESSAGE_KEY = "KEY_MESSAGE";
    private static final String SHOW_MORE_KEY = "KEY_SHOW_MORE";

    ImageView mIvImage;
    TextView mTvIndex;
    ImageView mIvMore;

    IMMessage message;

    /**
     * Defaults to showing the more button.
     */
    public static ImagePreviewFragment newInstance(IMMessage message) {
        return newInstance(message, true);
    }

    public static ImagePreviewFragment newInstance(IMMessage message, boolean showMore) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE_KEY, message);
        bundle.putBoolean(SHOW_MORE_KEY, showMore);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    protected void initView() {
        // Without arguments, the more button stays visible and message stays null.
        boolean showMore = true;
        if (getArguments() != null) {
            message = (IMMessage) getArguments().getSerializable(MESSAGE_KEY);
            showMore = getArguments().getBoolean(SHOW_MORE_KEY, true);
        }
        mIvMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        new PhotoViewAttacher(mIvImage).setOnPhotoTapListener(new ImagePreviewTapListener(this));
        // The early return comes after the tap listener is attached, so a non-image message still
        // gets the listener but loads no picture and runs no query.
        if (message == null || !(message.getAttachment() instanceof ImageAttachment)) {
            return;
        }
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // An empty local path falls back to the remote URL.
        String source = !TextUtils.isEmpty(attachment.getPath()) ? attachment.getPath() : attachment.getUrl();
        Glide.with(this).load(source).into(mIvImage);
        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.image);
        // An empty message stamped with the current time serves as the anchor, so the query runs
        // backwards in time from now.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), System.currentTimeMillis());
        // Asks for image messages only, older than the anchor, at most 200 of them.
        NIMClient.getService(MsgService.class)
                .queryMessageListByTypes(types, anchor, 0, QueryDirectionEnum.QUERY_OLD, 200, true)
                .setCallback(new ImagePreviewMessageCallback(this));
    }

    /**
     * The chat's pictures, oldest first: shows "n/total" for this one.
     */
    void onMessagesLoaded(List<IMMessage> messages) {
        // mTvIndex is null after unbind, which covers a result that arrives once the view is gone.
        if (mTvIndex == null || messages == null) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            // Matching is done by uuid. For example, a match at index 4 of 12 messages shows
            // "5/12". Without a match, the label is left unchanged.
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                mTvIndex.setText((i + 1) + "/" + messages.size());
                return;
            }
        }
    }

    public void onViewClicked(View view) {
        // Only the more button reacts, and only when there is a message to pass on.
        if (view.getId() == R.id.iv_more && message != null) {
            start(WatchPicAndVideoFragment.newInstance(message));
        }
    }
}
