/*
 * For each incoming IM message handed to MainActivity, decides whether to play a notification
 * sound and whether to record the message as an @-mention in activity.messageCache, a map from
 * session id to a set of mention messages. The choice depends, in order, on the FIRSH_KEY
 * preference, the session type, the team's notify mode, the sender's team role and AppConfig's
 * downTimeToggle. A sound is played only when FIRSH_KEY is false and the toggle is off or no
 * config exists. Each recording branch uses the same get-or-create-then-add step on the cache.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.nim.core.config.preference.AppConfig;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.util.SoundPlayer;

import app.util.SpUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds MainActivity to reach its context for preferences, its shared messageCache, and a Context
 * for SoundPlayer.
 */
class MessageNotificationObserver implements Observer<List<IMMessage>> {

    final MainActivity activity;

    MessageNotificationObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        // A null batch is ignored; an empty list simply runs the loop zero times.
        if (messages == null) {
            return;
        }
        for (IMMessage message : messages) {
            // FIRSH_KEY is read from preferences for every message and defaults to true when
            // unset. While it is true, messages are only checked for mentions, whatever the
            // session type, and no sound plays.
            if ((boolean) SpUtils.get(activity.context, "FIRSH_KEY", true)) {
                if (TeamMemberAitHelper.isAitMessage(message)) {
                    // Get-or-create: the first mention in a session creates its set and puts it in
                    // the cache, and later mentions in that session join the same set.
                    Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                    if (aitSet == null) {
                        aitSet = new HashSet<IMMessage>();
                        activity.messageCache.put(message.getSessionId(), aitSet);
                    }
                    // The set is the one held by the map, so adding to it updates the cached entry
                    // without another put.
                    aitSet.add(message);
                }
            } else {
                // Team messages follow the team's notify mode; all other session types fall
                // through to the toggle check further down.
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
                    // A team unknown to the local team provider skips the message entirely, with
                    // no sound and no mention record.
                    if (team == null) {
                        continue;
                    }
                    // All mode: with downTimeToggle on, the message is recorded only if it is a
                    // mention; otherwise a sound plays first and the mention check follows.
                    if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All) {
                        // A missing config counts as the toggle being off, so in that case sounds
                        // play.
                        if (AppConfig.getConfig() != null && AppConfig.getConfig().downTimeToggle) {
                            if (TeamMemberAitHelper.isAitMessage(message)) {
                                Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                if (aitSet == null) {
                                    aitSet = new HashSet<IMMessage>();
                                    activity.messageCache.put(message.getSessionId(), aitSet);
                                }
                                aitSet.add(message);
                            }
                        } else {
                            // Red-packet attachments get their own sound and every other message
                            // uses the generic one. playRaw is called once per qualifying message,
                            // so a batch of three team messages makes three calls.
                            if (message.getAttachment() instanceof RedPacketAttachment) {
                                SoundPlayer.getInstance().playRaw(activity, R.raw.redpacket);
                            } else {
                                SoundPlayer.getInstance().playRaw(activity, R.raw.msg);
                            }
                            // The mention check runs after the sound, so in All mode a mention
                            // both sounds and is recorded.
                            if (TeamMemberAitHelper.isAitMessage(message)) {
                                Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                if (aitSet == null) {
                                    aitSet = new HashSet<IMMessage>();
                                    activity.messageCache.put(message.getSessionId(), aitSet);
                                }
                                aitSet.add(message);
                            }
                        }
                    } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
                        if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All) {
                            if (AppConfig.getConfig() != null && AppConfig.getConfig().downTimeToggle) {
                                if (TeamMemberAitHelper.isAitMessage(message)) {
                                    Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                    if (aitSet == null) {
                                        aitSet = new HashSet<IMMessage>();
                                        activity.messageCache.put(message.getSessionId(), aitSet);
                                    }
                                    aitSet.add(message);
                                }
                            } else {
                                if (message.getAttachment() instanceof RedPacketAttachment) {
                                    SoundPlayer.getInstance().playRaw(activity, R.raw.redpacket);
                                } else {
                                    SoundPlayer.getInstance().playRaw(activity, R.raw.msg);
                                }
                                if (TeamMemberAitHelper.isAitMessage(message)) {
                                    Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                    if (aitSet == null) {
                                        aitSet = new HashSet<IMMessage>();
                                        activity.messageCache.put(message.getSessionId(), aitSet);
                                    }
                                    aitSet.add(message);
                                }
                            }
                        } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
                            // Manager mode: the sender's membership is looked up by session id and
                            // sender account. A sender the provider does not know is skipped, with
                            // no sound and no record.
                            TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(message.getSessionId(), message.getFromAccount());
                            if (teamMember == null) {
                                continue;
                            }
                            // Owners and managers are handled like All mode and still depend on
                            // downTimeToggle. Ordinary members only have their mentions recorded
                            // and never trigger a sound.
                            if (teamMember.getType() == TeamMemberType.Owner || teamMember.getType() == TeamMemberType.Manager) {
                                if (AppConfig.getConfig() != null && AppConfig.getConfig().downTimeToggle) {
                                    if (TeamMemberAitHelper.isAitMessage(message)) {
                                        Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                        if (aitSet == null) {
                                            aitSet = new HashSet<IMMessage>();
                                            activity.messageCache.put(message.getSessionId(), aitSet);
                                        }
                                        aitSet.add(message);
                                    }
                                } else {
                                    if (message.getAttachment() instanceof RedPacketAttachment) {
                                        SoundPlayer.getInstance().playRaw(activity, R.raw.redpacket);
                                    } else {
                                        SoundPlayer.getInstance().playRaw(activity, R.raw.msg);
                                    }
                                    if (TeamMemberAitHelper.isAitMessage(message)) {
                                        Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                        if (aitSet == null) {
                                            aitSet = new HashSet<IMMessage>();
                                            activity.messageCache.put(message.getSessionId(), aitSet);
                                        }
                                        aitSet.add(message);
                                    }
                                }
                            } else {
                                if (TeamMemberAitHelper.isAitMessage(message)) {
                                    Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                    if (aitSet == null) {
                                        aitSet = new HashSet<IMMessage>();
                                        activity.messageCache.put(message.getSessionId(), aitSet);
                                    }
                                    aitSet.add(message);
                                }
                            }
                        } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                            if (TeamMemberAitHelper.isAitMessage(message)) {
                                Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                                if (aitSet == null) {
                                    aitSet = new HashSet<IMMessage>();
                                    activity.messageCache.put(message.getSessionId(), aitSet);
                                }
                                aitSet.add(message);
                            }
                        }
                    } else if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                        if (TeamMemberAitHelper.isAitMessage(message)) {
                            Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                            if (aitSet == null) {
                                aitSet = new HashSet<IMMessage>();
                                activity.messageCache.put(message.getSessionId(), aitSet);
                            }
                            aitSet.add(message);
                        }
                    }
                } else if (AppConfig.getConfig() != null && AppConfig.getConfig().downTimeToggle) {
                    if (TeamMemberAitHelper.isAitMessage(message)) {
                        Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                        if (aitSet == null) {
                            aitSet = new HashSet<IMMessage>();
                            activity.messageCache.put(message.getSessionId(), aitSet);
                        }
                        aitSet.add(message);
                    }
                } else {
                    if (message.getAttachment() instanceof RedPacketAttachment) {
                        SoundPlayer.getInstance().playRaw(activity, R.raw.redpacket);
                    } else {
                        SoundPlayer.getInstance().playRaw(activity, R.raw.msg);
                    }
                    if (TeamMemberAitHelper.isAitMessage(message)) {
                        Set<IMMessage> aitSet = activity.messageCache.get(message.getSessionId());
                        if (aitSet == null) {
                            aitSet = new HashSet<IMMessage>();
                            activity.messageCache.put(message.getSessionId(), aitSet);
                        }
                        aitSet.add(message);
                    }
                }
            }
        }
    }
}
