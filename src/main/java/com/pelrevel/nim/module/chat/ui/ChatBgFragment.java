/*
 * Lets the user set a chat background for one session, either a picked picture or the default.
 * Album and camera clicks go through PhotoPicker with REQUEST_PICK. The first returned path is
 * compressed on an io thread, and the result reaches the main thread through the pick and error
 * consumers. updateChatBg parks the file in pendingFile and asks the presenter for file-store
 * info; showQnyInfo then uploads that file under a random key and clears it. setBgUrl writes a url
 * into the friend's or team's extension, and the default choice calls it directly with an empty
 * url.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.SettingPresenter;
import com.pelrevel.nim.favourable.view.QnyInfoView;
import com.pelrevel.nim.util.PhotoPicker;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 设置聊天背景: a picture from the album or the camera (compressed, uploaded to the file store)
 * or the default background; the url is kept in the friend's or the team's extension under "bg".
 */
public class ChatBgFragment extends MvpFragment<SettingPresenter> implements QnyInfoView {
    /**
     * Argument keys shared by newInstance and initView; both sides must use the same strings or
     * the values are not found.
     */
    private static final String SESSION_ID_KEY = "KEY_SESSION_ID";
    private static final String SESSION_TYPE_KEY = "KEY_SESSION_TYPE";
    /**
     * Passed to both permission requests and checked in onActivityResult, so results carrying
     * another request code are ignored.
     */
    private static final int REQUEST_PICK = 4001;

    TopBar mTopBar;

    String sessionId = "";
    /**
     * Starts as P2P, but initView replaces it with whatever the arguments hold, which is null if
     * newInstance got a null type; setBgUrl then takes the friend branch.
     */
    SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    /**
     * The picked picture's own path, uploaded as it is when compressing it fails.
     */
    String currentPath;
    /**
     * Set by updateChatBg and consumed, then cleared, by showQnyInfo, so one info reply uploads at
     * most one file.
     */
    File pendingFile;
    /**
     * Holds the last info given to showQnyInfo, even when that reply had nothing to upload.
     */
    QNYInfo domain;
    /**
     * Created on the first upload and reused for every later one.
     */
    private UploadManager uploadManager;

    public static ChatBgFragment newInstance(String sessionId, SessionTypeEnum sessionType) {
        Bundle bundle = new Bundle();
        bundle.putString(SESSION_ID_KEY, sessionId);
        bundle.putSerializable(SESSION_TYPE_KEY, sessionType);
        ChatBgFragment fragment = new ChatBgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_bg;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the defaults stay: an empty session id and P2P.
        if (getArguments() != null) {
            sessionId = getArguments().getString(SESSION_ID_KEY, "");
            sessionType = (SessionTypeEnum) getArguments().getSerializable(SESSION_TYPE_KEY);
        }
        mTopBar.setTitle("设置聊天背景");
        mTopBar.getLeftView().setOnClickListener(new ChatBgClickListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_album:
                PhotoPicker.requestAlbumPermission(this, REQUEST_PICK);
                break;
            case R.id.layout_camera:
                PhotoPicker.requestCameraPermission(this, REQUEST_PICK);
                break;
            // Needs no picture and no upload: the stored extension becomes {"bg":""} straight
            // away.
            case R.id.layout_default:
                showLoading();
                setBgUrl("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled pick, another request code or a missing intent
        // ends here and changes nothing.
        if (requestCode != REQUEST_PICK || resultCode != -1 || data == null) {
            return;
        }
        // Only the first selected path is used even if the picker returns several, e.g. [a.jpg,
        // b.jpg] goes on with a.jpg alone; a null or empty list ends here.
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        currentPath = paths.get(0);
        List<String> list = new ArrayList<>();
        list.add(currentPath);
        // Compression runs on an io thread and the result comes back on the main thread;
        // bindToLifecycle disposes the chain if the fragment's lifecycle ends first.
        Observable.just(list)
                .map(new ChatBgCompressFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ChatBgPickConsumer(this), new ChatBgErrorConsumer(this));
    }

    /**
     * Uploads the compressed file, or the picture at path when there is none; the file store's
     * token comes first.
     */
    void updateChatBg(File file, String path) {
        // A null file together with an empty path means there is nothing to upload, so no info is
        // requested.
        if (file == null) {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            file = new File(path);
        }
        pendingFile = file;
        // The upload has to wait for this reply because showQnyInfo needs its upload token.
        presenter.loadInfo();
    }

    @Override
    public void showQnyInfo(QNYInfo info) {
        domain = info;
        // An info reply with no file waiting, for instance one arriving after the file was already
        // handed to the upload, only ends the loading state.
        if (pendingFile == null) {
            hideLoading();
            return;
        }
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        // The key is "chat/bg/" plus a random UUID, so every upload gets a new object name; the
        // outcome goes to the completion handler.
        uploadManager.put(pendingFile, "chat/bg/" + UUID.randomUUID().toString(), info.getUpToken(),
                new ChatBgUploadCompletionHandler(this), null);
        // Cleared right after put, so a later info reply cannot upload the same file a second
        // time.
        pendingFile = null;
    }

    @Override
    public void finishRefresh() {
        hideLoading();
    }

    /**
     * Stores the background url ("" for the default) with the friend or the team.
     */
    void setBgUrl(String url) {
        String extension;
        try {
            // The extension is a fresh JSON object holding only "bg", e.g. url u gives {"bg":"u"},
            // and it is written as the whole extension field.
            extension = new JSONObject().put("bg", url).toString();
        } catch (Exception e) {
            // JSONObject.put declares a checked exception; if it is thrown, an empty extension is
            // written instead.
            extension = "";
        }
        // Only Team sessions update the team. Every other type, null included, updates the friend
        // record whose account is sessionId.
        if (sessionType == SessionTypeEnum.Team) {
            NIMClient.getService(TeamService.class).updateTeam(sessionId, TeamFieldEnum.Extension, extension)
                    .setCallback(new ChatBgToTeamCallback(this));
        } else {
            Map<FriendFieldEnum, Object> fields = new HashMap<>();
            fields.put(FriendFieldEnum.EXTENSION, extension);
            NIMClient.getService(FriendService.class).updateFriendFields(sessionId, fields)
                    .setCallback(new ChatBgSetCallback(this));
        }
    }

    /**
     * Back to the chat screen this one was opened over.
     */
    void navigateTo(Class<?> chatClass, boolean includeSelf) {
        popTo(chatClass, includeSelf);
    }
}
