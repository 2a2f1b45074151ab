/*
 * Shows every image and video message of one chat session in a four-column grid, grouped under
 * month headers. newInstance stores a message from the session in the arguments. initView reads
 * it, wires the grid, adapter and span lookup, and starts the query, whose callback builds the
 * list through appendMediaItems. Header items fill a whole row and media items one cell; tapping a
 * media item opens an image preview or a video player.
 */
package com.pelrevel.nim.nim.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.netease.nim.uikit.business.session.adapter.MediaAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import java.util.ArrayList;
import java.util.List;

public class WatchPicAndVideoFragment extends FragmentHost {

    private static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    /**
     * Backing list shared with mediaAdapter; it is only appended to, and each batch ends with
     * notifyDataSetChanged.
     */
    private List<MediaAdapter.MediaItem> mediaItems;
    /**
     * Package-visible so WatchPicSpanSizeLookup can ask which positions are date headers.
     */
    MediaAdapter mediaAdapter;

    /**
     * Any message from the session to browse; only its session id and session type are used.
     */
    private IMMessage sessionMessage;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    @BindView(R.id.grid)
    RecyclerView mGrid;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_picandvideo;
    }

    @Override
    protected void initView() {
        mTopBar.addLeftImageButton(R.drawable.ic_back_white, R.id.topbar_item_left_back).setOnClickListener(new WatchPicBackClickListener(this));
        mTopBar.setTitle("图片及视频");
        // Requires the arguments set by newInstance, and a null message makes queryMediaMessages
        // throw.
        sessionMessage = (IMMessage)getArguments().getSerializable(EXTRA_DATA_KEY);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        mGrid.setLayoutManager(gridLayoutManager);
        mediaItems = new ArrayList<>();
        mediaAdapter = new MediaAdapter(activity, mediaItems);
        mediaAdapter.setOnMediaClickListener(new WatchPicMediaClickListener(this));
        mGrid.setAdapter(mediaAdapter);
        // Set after the adapter exists, because getSpanSize consults mediaAdapter for every
        // position.
        gridLayoutManager.setSpanSizeLookup(new WatchPicSpanSizeLookup(this, gridLayoutManager));
        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(mGrid, 0);
        // 查询数据
        queryMediaMessages();
    }

    /**
     * The message is stored as a Serializable in the bundle so initView can read it back under
     * EXTRA_DATA_KEY.
     */
    public static WatchPicAndVideoFragment newInstance(IMMessage message){
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA_KEY, message);
        WatchPicAndVideoFragment fragment = new WatchPicAndVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }
    private void queryMediaMessages() {
        List<MsgTypeEnum> typeEnums = new ArrayList<>();
        typeEnums.add(MsgTypeEnum.image);
        typeEnums.add(MsgTypeEnum.video);

        // The empty message only carries the session id and type to anchor the query; the results
        // arrive asynchronously in WatchPicQueryCallback.
        IMMessage message = MessageBuilder.createEmptyMessage(sessionMessage.getSessionId(),sessionMessage.getSessionType(), 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListByTypes(typeEnums, message, 0, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new WatchPicQueryCallback(this));
    }

    /**
     * Adds a header item, stamped with that message's time, whenever a message's year-month
     * differs from the previous one. Because preDateTime starts empty, the first message always
     * gets a header. For example, months A, A, B give header, item, item, header, item.
     */
    final void appendMediaItems(List<IMMessage> items) {
        if (items != null && items.size() >= 0) {
            String preDateTime = "";
            // 转换
            for (IMMessage message : items) {
                String dataTime = TimeUtil.getDateTimeString(message.getTime(), "yyyyMM");
                if (!TextUtils.equals(dataTime, preDateTime)) {
                    // insert date item
                    MediaAdapter.MediaItem item = new MediaAdapter.MediaItem(message, true);
                    item.setTime(message.getTime());
                    mediaItems.add(item);
                    preDateTime = dataTime;
                }
                MediaAdapter.MediaItem item = new MediaAdapter.MediaItem(message, false);
                mediaItems.add(item);
            }
            // One full refresh after the batch, because items were added directly to the adapter's
            // list.
            mediaAdapter.notifyDataSetChanged();
        }
    }

}
