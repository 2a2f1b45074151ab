/*
 * Turns saved favorites, subscription cards and articles into NIM IMMessage objects ready to send.
 * Text and card favorites are built synchronously by the FavoriteInfo createMessage, while image
 * and video favorites go through downUrl, which fetches or copies the media file and hands the
 * outcome to an OnFavoriteMessageListener, passing (null, null) on the failures it handles. Image
 * loading runs Glide on an io thread and reports on the main thread. Video either copies a local
 * path, reuses a file already in the NIM folder, or downloads after a storage-permission request.
 * The top activity from ActivityStack supplies context for Glide, permissions, loading dialogs and
 * toasts, so downUrl stops early when there is none.
 */
package com.pelrevel.nim.nim.session;

import android.Manifest;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;
import com.pelrevel.nim.nim.session.extension.CustomAttachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import app.util.LoadingHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ActivityStack;
import app.util.FileCopyUtils;
import lib.common.app.retry.FileDownloadObserver;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * Holds only static methods and no state; results reach callers either as a return value or
 * through OnFavoriteMessageListener.
 */
public class FavoriteUtils {
    /**
     * Returns null for any type other than TEXT_TYPE and CARD_TYPE, and for card favorites whose
     * inner "type" is not 4, so callers must check the result before sending.
     */
    public static IMMessage createMessage(String sessionId, SessionTypeEnum sessionTypeEnum, FavoriteInfo favoriteInfo) {
        IMMessage imMessage = null;
        if (favoriteInfo.getType() == FavoriteType.TEXT_TYPE) {
            // Reads the current account's own user info so the value under its "msg_air_bubbles"
            // extension key can be copied onto the outgoing text message.
            NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
            imMessage = MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, favoriteInfo.getContent());
            String strColor = null;
            if (userInfo != null) {
                Map<String, Object> userMaps = userInfo.getExtensionMap();
                if (userMaps != null && userMaps.containsKey("msg_air_bubbles")) {
                    // Stays null when there is no user info, no extension map or no such key.
                    strColor = (String) userMaps.get("msg_air_bubbles");
                }
            }
            Map<String, Object> contentMap = new HashMap<String, Object>();
            // The key is always put, even when its value is null, so every text message built here
            // carries a "mapTextbg" entry.
            contentMap.put("mapTextbg", strColor);
            imMessage.setRemoteExtension(contentMap);
        } else if (favoriteInfo.getType() == FavoriteType.CARD_TYPE) {
            // Content is parsed as JSON with an int "type" and an object "data"; fastjson's
            // getIntValue yields 0 when "type" is absent, which lands in the default branch and
            // leaves the message null.
            JSONObject jo = JSON.parseObject(favoriteInfo.getContent());
            int cardType = jo.getIntValue("type");
            JSONObject dataObject = jo.getJSONObject("data");
            switch (cardType) {
                // Only card type 4 is rebuilt, by feeding the "data" object to
                // BusinessCardAttachment.fromJson; every other value falls through and the method
                // returns null.
                case 4:
                    CustomAttachment goodsAttachment = new BusinessCardAttachment();
                    goodsAttachment.fromJson(dataObject);
                    // Same literal text as the SubNumInfo overload, used as the custom message's
                    // content string.
                    String text = "[" + "名片消息" + "]";
                    imMessage = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, text, goodsAttachment, new CustomMessageConfig());
                    break;
                default:
                    break;
            }
        }
        return imMessage;
    }

    /**
     * Reads duration, width and height by opening the file with MediaPlayer; if no player can be
     * created all three become 0 and the video message is still built with those zeros.
     */
    private static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionTypeEnum, File file, String md5) {
        IMMessage message = null;
        MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
        long duration = (mediaPlayer == null) ? 0L : mediaPlayer.getDuration();
        int height = (mediaPlayer == null) ? 0 : mediaPlayer.getVideoHeight();
        int width = (mediaPlayer == null) ? 0 : mediaPlayer.getVideoWidth();
        // The player is only a probe and is never started, so it is released as soon as the three
        // values are read.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        message = MessageBuilder.createVideoMessage(sessionId, sessionTypeEnum, file, duration, width, height, md5);
        return message;
    }

    /**
     * Shows the loading dialog, then the Observable downloads the URL in the favorite's content
     * through Glide on Schedulers.io() and delivers the file on the main thread, where an image
     * message named after the file goes to the listener.
     */
    private static void downImageMessage(String sessionId, SessionTypeEnum sessionTypeEnum, FavoriteInfo favoriteInfo, FavoriteUtils.OnFavoriteMessageListener listener) {
        LoadingHelper.show(ActivityStack.getInstance().getTopActivity());
        Observable.create(new ObservableOnSubscribe<File>() {//被观察者
            @Override
            public void subscribe(ObservableEmitter<File> observableEmitter) throws Exception {

                // get() blocks until Glide has the file at original size, which is why this body
                // runs on the io scheduler rather than the caller's thread.
                File file = Glide.with(ActivityStack.getInstance().getTopActivity()).load(favoriteInfo.getContent()).downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL).get();
                if (file.exists()) {
                    // A GIF is copied out of Glide's file into NIM/<random UUID>.gif and the
                    // original deleted, so the message built later gets a name ending in .gif.
                    if (FileCopyUtils.isGif(file)) {
                        File destfile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "NIM/" + UUID.randomUUID().toString() + ".gif");
                        FileCopyUtils.copy(file, destfile);
                        file.delete();
                        file = destfile;
                    }
                } else {
                    // Emitting null makes RxJava 2 raise a NullPointerException into the error
                    // consumer, so a missing file ends in listener(null, null).
                    file = null;
                }
                observableEmitter.onNext(file);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //下游放在主线程
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (listener != null) {
                            // The file name doubles as the image's display name, so a GIF sends as
                            // its UUID name.
                            IMMessage message = MessageBuilder.createImageMessage(sessionId, sessionTypeEnum, file, file.getName());
                            listener.onFavoriteMessage(message, file);
                        }
                        // Dismissed after the listener runs on both the success and error paths,
                        // closing the dialog shown at the start.
                        LoadingHelper.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteMessage(null, null);
                        }
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Routes IMAGE_TYPE to downImageMessage and VIDEO_TYPE to downVideoMessage; any other type
     * returns without ever calling the listener.
     */
    public static void downUrl(String sessionId, SessionTypeEnum sessionTypeEnum, FavoriteInfo favoriteInfo, FavoriteUtils.OnFavoriteMessageListener listener) {
        // Every later step needs the top activity, so without one the listener gets (null, null)
        // at once.
        if (ActivityStack.getInstance().getTopActivity() == null) {
            if (listener != null) {
                listener.onFavoriteMessage(null, null);
            }
            return;
        }
        if (favoriteInfo.getType() == FavoriteType.IMAGE_TYPE) {
            downImageMessage(sessionId, sessionTypeEnum, favoriteInfo,listener);
        } else if (favoriteInfo.getType() == FavoriteType.VIDEO_TYPE) {
            downVideoMessage(sessionId, sessionTypeEnum, favoriteInfo, listener);
        }

    }

    /**
     * Treats the content as comma-separated, with a URL first and an optional local path second;
     * the local copy is preferred when that file exists, otherwise the URL is downloaded.
     */
    private static void downVideoMessage(String sessionId, SessionTypeEnum sessionTypeEnum, FavoriteInfo favoriteInfo, FavoriteUtils.OnFavoriteMessageListener listener) {
        String strUrl = favoriteInfo.getContent();
        List<String> strList = StringUtils.split(strUrl, ",");
        // For content "u,/x/clip.mp4" with that file present, the file is hashed and copied to
        // "<md5>.mp4" in video storage, and the message points at the copy.
        if (strList.size() > 1 && new File(strList.get(1)).exists()) {
            String md5 = MD5.getStreamMD5(strList.get(1));
            String dest = md5 + "." + FileUtil.getExtensionName(strList.get(1));
            String path = StorageUtil.getWritePath(dest, StorageType.TYPE_VIDEO);
            // A return of -1 marks a failed copy, which shows a toast and sends (null, null).
            long size = AttachmentStore.copy(strList.get(1), path);
            if (size != -1) {
                if (listener != null) {
                    IMMessage message = createVideoMessage(sessionId, sessionTypeEnum, new File(path), md5);
                    // The listener receives the original local file, not the copy that the message
                    // carries.
                    listener.onFavoriteMessage(message, new File(strList.get(1)));
                }
            } else {
                ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "视频文件异常");
                if (listener != null) {
                    listener.onFavoriteMessage(null, null);
                }
            }
        } else {
            // No usable local file, so the first element is downloaded and this observer finishes
            // the work once the file is saved.
            downVideoUrl(strList.get(0), sessionId, sessionTypeEnum, listener, new FileDownloadObserver<File>() {
                @Override
                public void onProgress(int p, long downSize) {

                }

                @Override
                public void onDownLoadSuccess(File file) {
                    String md5 = MD5.getStreamMD5(file.getAbsolutePath());
                    String dest = md5 + "." + FileUtil.getExtensionName(file.getAbsolutePath());
                    String path = StorageUtil.getWritePath(dest, StorageType.TYPE_VIDEO);
                    long size = AttachmentStore.copy(file.getAbsolutePath(), path);
                    if (size != -1) {
                        if (listener != null) {
                            IMMessage message = createVideoMessage(sessionId, sessionTypeEnum, new File(path), md5);
                            listener.onFavoriteMessage(message, file);
                        }
                    } else {
                        ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "视频文件异常");
                        if (listener != null) {
                            listener.onFavoriteMessage(null, null);
                        }
                    }
                    // Closes the dialog that downVideoUrl shows before a network download.
                    LoadingHelper.dismiss();
                }

                @Override
                public void onDownLoadFail(Throwable throwable) {
                    ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "视频文件异常");
                    if (listener != null) {
                        listener.onFavoriteMessage(null, null);
                    }
                    LoadingHelper.dismiss();
                }
            });
        }
    }

    /**
     * Requests both storage permissions, then resolves a target path in the NIM folder; an
     * existing file there is reused directly, otherwise the URL is streamed to disk and the result
     * handed to fileDownLoadObserver.
     */
    public static void downVideoUrl(String strUrl, String sessionId, SessionTypeEnum sessionTypeEnum, FavoriteUtils.OnFavoriteMessageListener listener, FileDownloadObserver<File> fileDownLoadObserver) {
        // The top activity is cast to FragmentActivity because RxPermissions needs one.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) ActivityStack.getInstance().getTopActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // 文件路径
                    String url = strUrl;
                    // The NIM folder under external storage is created when missing, so the
                    // download has somewhere to write.
                    String destFileDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "NIM";
                    File destFileDirP = new File(destFileDir);
                    if (!(destFileDirP.exists() && destFileDirP.isDirectory())) {
                        destFileDirP.mkdirs();
                    }
                    String destFileName = String.valueOf(System.currentTimeMillis());

                    int lastIndex = url.lastIndexOf(('/'));
                    // For a URL ending in "/a/v.mp4" the name becomes "v.mp4"; when it has no '/'
                    // or ends with one, the millisecond-timestamp name is kept.
                    boolean isLegalUrl = lastIndex != -1 && (lastIndex < url.length() - 1);
                    if (isLegalUrl) {
                        destFileName = url.substring(lastIndex + 1);
                    }
                    String realPath = destFileDir + "/" + destFileName;
                    File destFile = new File(realPath);
                    // Any file with the same name counts as already downloaded; its contents are
                    // not compared with the URL.
                    if (destFile.exists()) {
                        String md5 = MD5.getStreamMD5(realPath);
                        String dest = md5 + "." + FileUtil.getExtensionName(realPath);
                        String path = StorageUtil.getWritePath(dest, StorageType.TYPE_VIDEO);
                        long size = AttachmentStore.copy(realPath, path);
                        if (size != -1) {
                            if (listener != null) {
                                IMMessage message = createVideoMessage(sessionId, sessionTypeEnum, new File(path), md5);
                                // The listener gets the cached file, and the message gets the copy
                                // in video storage.
                                listener.onFavoriteMessage(message, new File(realPath));
                            }
                        } else {
                            ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "视频文件异常");
                            if (listener != null) {
                                listener.onFavoriteMessage(null, null);
                            }
                            LoadingHelper.dismiss();
                        }

                    } else {
                        // The loading dialog is shown only for a real download;
                        // fileDownLoadObserver's callbacks dismiss it.
                        LoadingHelper.show(ActivityStack.getInstance().getTopActivity());
                        String fileName = destFileName;
                        // The map runs on the computation scheduler, the nearest observeOn above
                        // it, and fileDownLoadObserver's callbacks run on the main thread.
                        RetrofitClient.getInstance().downloadStream(url).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .map(new Function<ResponseBody, File>() {
                                    @Override
                                    public File apply(@android.support.annotation.NonNull ResponseBody w) throws Exception {
                                        // saveFile belongs to the same observer that later
                                        // receives the file, which writes the body to
                                        // destFileDir/fileName.
                                        File file = fileDownLoadObserver.saveFile(w, destFileDir, fileName);
                                        return file;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(fileDownLoadObserver);
                    }
                } else {
                    // A refused permission ends like a failed download, with a toast and (null,
                    // null).
                    ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "你已拒绝储存权限");
                    if (listener != null) {
                        listener.onFavoriteMessage(null, null);
                    }
                    LoadingHelper.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error in the permission request is reported to the user the same way as a
                // refusal.
                ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "你已拒绝储存权限");
                if (listener != null) {
                    listener.onFavoriteMessage(null, null);
                }
                LoadingHelper.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Returns null when MediaPlayer.create cannot prepare the file or throws, so
     * createVideoMessage falls back to zero metadata.
     */
    private static MediaPlayer getVideoMediaPlayer(File file) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(ActivityStack.getInstance().getTopActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    // 发送名片
    public static IMMessage createMessage(String account, SessionTypeEnum type, SubNumInfo cardInfo) {

        // Builds a card with card type 3 from the subscription's id, name and icon.
        CustomAttachment goodsAttachment = new BusinessCardAttachment();
        ((BusinessCardAttachment) goodsAttachment).setBusinessCardID(cardInfo.getId());
        ((BusinessCardAttachment) goodsAttachment).setName(cardInfo.getName());
        ((BusinessCardAttachment) goodsAttachment).setAvatar(cardInfo.getIcon());
        ((BusinessCardAttachment) goodsAttachment).setCardType(3);
        String text = "[" + "名片消息" + "]";
        IMMessage mMessage = MessageBuilder.createCustomMessage(account, type, text, goodsAttachment, new CustomMessageConfig());
        return mMessage;
    }

    // 发送分享链接
    public static IMMessage createMessage(String account, SessionTypeEnum type, ArticleInfo articleInfo) {

        // Reuses BusinessCardAttachment with card type 4, putting the article title in the name
        // and its sub icons in the avatar.
        CustomAttachment goodsAttachment = new BusinessCardAttachment();
        ((BusinessCardAttachment) goodsAttachment).setBusinessCardID(articleInfo.getId());
        ((BusinessCardAttachment) goodsAttachment).setName(articleInfo.getTitle());
        ((BusinessCardAttachment) goodsAttachment).setAvatar(articleInfo.getSubIcons());
        ((BusinessCardAttachment) goodsAttachment).setCardType(4);
        String text = "[" + "分享链接" + "]";
        IMMessage mMessage = MessageBuilder.createCustomMessage(account, type, text, goodsAttachment, new CustomMessageConfig());
        return mMessage;
    }

    /**
     * Receives (null, null) on handled failures; for a video the file is the source file rather
     * than the copy in the message, while for an image both are the same file.
     */
    public interface OnFavoriteMessageListener {
        public void onFavoriteMessage(IMMessage message, File file);
    }
}
