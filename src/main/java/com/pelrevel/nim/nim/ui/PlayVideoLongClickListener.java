/*
 * On a long press in the media controller, picks the URL and a name for the current video and
 * opens the fragment's video options with them.
 */
package com.pelrevel.nim.nim.ui;

import com.netease.nim.uikit.wxplayer.WxMediaController;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

import app.util.StringUtils;

import java.util.List;

class PlayVideoLongClickListener implements WxMediaController.LongClickListener {
    final PlayVideoFragment fragment;

    PlayVideoLongClickListener(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnLongClick() {
        // A message takes priority over videoItem. With a message, the URL comes from its
        // attachment, cast to VideoAttachment, and the name is videoName; without an attachment
        // nothing opens.
        if (fragment.videoMessage != null) {
            if (fragment.videoMessage.getAttachment() != null) {
                fragment.showVideoOptions(fragment.getActivity(), ((VideoAttachment) fragment.videoMessage.getAttachment()).getUrl(),
                        fragment.videoName);
            }
        } else if (fragment.videoItem != null) {
            // Otherwise the item's content is split on commas, and only the first entry is
            // offered, with the item's id as the name. For example, "a.mp4,b.mp4" offers a.mp4,
            // and nothing opens if the split yields no entries.
            List<String> videoUrls = StringUtils.split(
                    fragment.videoItem.getContent(), ",");
            if (videoUrls != null && videoUrls.size() > 0) {
                fragment.showVideoOptions(fragment.getActivity(), videoUrls.get(0),
                        fragment.videoItem.getId());
            }
        }
    }
}
