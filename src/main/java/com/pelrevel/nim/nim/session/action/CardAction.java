/*
 * Adds a card entry to the chat panel. A click opens the card picker through the chat host, and
 * the result becomes a card attachment message, with the name and avatar filled from the UIKit
 * providers when they know the account.
 */
package com.pelrevel.nim.nim.session.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ChooseBusinessCardFragment;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;

/**
 * Picks a contact or team and sends its card into this session, followed by the note typed with
 * it, if any. The picker answers with "KEY_RESULT_TYPE" (1 user, 2 team), "KEY_RESULT_ACCOUNT" and
 * "KEY_RESULT_CONTENT".
 */
public class CardAction extends BaseAction {

    /**
     * Passed through makeRequestCode when the picker starts, and compared in onActivityResult.
     */
    static final int REQUEST_CARD = 1;
    static final int TYPE_TEAM = 2;

    public CardAction() {
        super(R.drawable.ic_chat_action, R.string.action_card);
    }

    @Override
    public void onClick() {
        ChatHost.of(this).startForResult(ChooseBusinessCardFragment.newInstance(), makeRequestCode(REQUEST_CARD));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request, a cancel or empty data is ignored; a missing account below also sends
        // nothing.
        if (requestCode != REQUEST_CARD || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing type defaults to 1, a user card.
        int type = data.getIntExtra("KEY_RESULT_TYPE", 1);
        String account = data.getStringExtra("KEY_RESULT_ACCOUNT");
        String content = data.getStringExtra("KEY_RESULT_CONTENT");
        if (account == null) {
            return;
        }
        BusinessCardAttachment card = new BusinessCardAttachment();
        card.setBusinessCardID(account);
        card.setCardType(type);
        // When the provider does not know the account, the card goes out with only its id and
        // type.
        if (type == TYPE_TEAM) {
            Team team = NimUIKit.getTeamProvider().getTeamById(account);
            if (team != null) {
                card.setName(team.getName());
                card.setAvatar(team.getIcon());
            }
        } else {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
            if (user != null) {
                card.setName(user.getName());
                card.setAvatar(user.getAvatar());
            }
        }
        // The card is sent first and the note second, as two separate messages.
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "[名片消息]", card, new CustomMessageConfig()));
        if (!TextUtils.isEmpty(content)) {
            sendMessage(MessageBuilder.createTextMessage(getAccount(), getSessionType(), content));
        }
    }
}
