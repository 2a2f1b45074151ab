// Stands in for the NIM SDK's MessageBuilder: makes outgoing messages of each kind.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import android.graphics.BitmapFactory;

import java.io.File;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               String displayName) {
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setDisplayName(displayName);
        a.setMd5(md5(file));
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        a.setSize(Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.image);
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration, int width, int height, String displayName) {
        VideoAttachment a = new VideoAttachment();
        a.setPath(file.getPath());
        a.setDisplayName(displayName);
        a.setMd5(md5(file));
        a.setVideo(duration, width, height);
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.video);
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom);
        m.setContent(content);
        m.setAttachment(attachment);
        m.setConfig(config);
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip);
    }

    /** An anchor for history queries: no content, only a session and a time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    /** A copy of the message for another session, its file already on the service. */
    public static IMMessage createForwardMessage(IMMessage source, String sessionId, SessionTypeEnum sessionType) {
        IMMessage m = new IMMessage(sessionId, sessionType, source.getMsgType());
        m.setContent(source.getContent());
        m.setAttachment(source.getAttachment());
        m.setRemoteExtension(source.getRemoteExtension());
        m.setConfig(source.getConfig());
        m.setPushContent(source.getPushContent());
        return m;
    }

    /** The hex MD5 of a file's bytes, or null if it can't be read. */
    private static String md5(File file) {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
