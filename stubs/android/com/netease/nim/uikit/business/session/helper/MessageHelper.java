// Stands in for NIM UIKit's MessageHelper: after a revoke, leaves a tip in the session in place of the message
// (own text messages keep their text in the tip's local extension "revokedContent", for re-editing).
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageHelper {
    public static final String KEY_REVOKED_CONTENT = "revokedContent";
    private static final MessageHelper INSTANCE = new MessageHelper();

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    public void onRevokeMessage(IMMessage item, String revokeAccount) {
        if (item == null) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(item.getSessionId(), item.getSessionType());
        tip.setContent(MessageRevokeTip.getRevokeTipContent(item, revokeAccount));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        String me = NimUIKit.getAccount();
        if (item.getMsgType() == MsgTypeEnum.text && me != null && me.equals(item.getFromAccount())) {
            Map<String, Object> local = new HashMap<>();
            local.put(KEY_REVOKED_CONTENT, item.getContent());
            tip.setLocalExtension(local);
        }
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
