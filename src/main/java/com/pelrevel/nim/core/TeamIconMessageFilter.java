/*
 * Tells the SDK to ignore team-update notification messages that change the team icon. This
 * happens only while AppConfig reports message ignoring as enabled, and every other message passes
 * through.
 */
package com.pelrevel.nim.core;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.pelrevel.nim.core.config.preference.AppConfig;

import java.util.Map;

class TeamIconMessageFilter implements IMMessageFilter {
    final MessageListeners owner;

    TeamIconMessageFilter(MessageListeners owner) {

        this.owner = owner;
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {

        if (AppConfig.isMsgIgnoreEnabled()) {

            if (message.getAttachment() != null && message.getAttachment() instanceof UpdateTeamAttachment) {
                UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
                // One ICON entry is enough: an update that changes the icon along with other
                // fields is filtered out as a whole.
                for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                    if (field.getKey() == TeamFieldEnum.ICON) {
                        return true; // 该群头像变更通知不需要,过滤掉
                    }
                }
            }
        }

        return false;
    }
}
