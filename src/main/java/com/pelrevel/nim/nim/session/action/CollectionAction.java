/*
 * Adds a favorites entry to the chat panel. A click opens the favorite list for this session
 * through the chat host, and a returned favorite becomes a message built by FavoriteUtils.
 */
package com.pelrevel.nim.nim.session.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.ui.FavoriteListFragment;
import com.pelrevel.nim.nim.session.FavoriteUtils;

/**
 * Opens the favorites in send mode; a picked favorite is sent into this session. The list answers
 * with "KEY_INFO" (the favorite) and "KEY_CONTENT" (the note typed with it).
 */
public class CollectionAction extends BaseAction {

    /**
     * Passed through makeRequestCode when the list starts, and compared in onActivityResult.
     */
    static final int REQUEST_FAVORITE = 1;

    public CollectionAction() {
        super(R.drawable.ic_chat_action, R.string.action_collection);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).startForResult(FavoriteListFragment.newInstance(1, getAccount(), getSessionType()), makeRequestCode(REQUEST_FAVORITE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request, a cancel or missing data sends nothing.
        if (requestCode != REQUEST_FAVORITE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        FavoriteInfo favorite = (FavoriteInfo) data.getSerializableExtra("KEY_INFO");
        // When the favorite is missing, or FavoriteUtils builds no message from it, only the
        // favorite is skipped and the note is still sent.
        IMMessage message = favorite == null ? null : FavoriteUtils.createMessage(getAccount(), getSessionType(), favorite);
        if (message != null) {
            sendMessage(message);
        }
        // The note goes out after the favorite, as its own text message.
        String content = data.getStringExtra("KEY_CONTENT");
        if (!TextUtils.isEmpty(content)) {
            sendMessage(MessageBuilder.createTextMessage(getAccount(), getSessionType(), content));
        }
    }
}
