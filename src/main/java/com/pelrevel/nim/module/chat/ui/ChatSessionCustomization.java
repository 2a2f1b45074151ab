/*
 * Session customization that makes sticker messages carry a StickerAttachment built from the
 * chosen category and item, and otherwise leaves behavior to the SessionCustomization base class.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelrevel.nim.nim.session.extension.StickerAttachment;

final class ChatSessionCustomization extends SessionCustomization {
    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        return new StickerAttachment(category, item);
    }

    /**
     * Hands activity results straight to the base class, so this override adds no handling of its
     * own.
     */
    @Override
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(fragment, requestCode, resultCode, data);
    }
}
