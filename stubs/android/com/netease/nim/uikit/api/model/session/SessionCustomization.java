// Stands in for NIM UIKit's SessionCustomization: what the app adds to a chat screen (its "more" actions,
// stickers) and its hook for results.
package com.netease.nim.uikit.api.model.session;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /**
     * The buttons of the "more" panel, in order.
     */
    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    /**
     * The attachment sent for a sticker; null when the app sends none.
     */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
    }
}
