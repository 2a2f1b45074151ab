/*
 * Shows a text box whose content is sent into the chat as a text message flagged with topScreen=1
 * in its remote extension. The target id and session type come from the arguments. The send
 * button's listener calls send, which checks, sends and closes the screen in one step.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 霸屏: a text the user sends into the chat (team or one-to-one) marked to be shown on top of its screen.
 */
public class ChatTopScreenFragment extends MvpFragment {
    private static final String TEAM_ID_KEY = "KEY_TEAM_ID";
    private static final String SESSION_TYPE_KEY = "KEY_SESSION_TYPE";

    TopBar mTopBar;
    EditText mEtContent;
    Button mBtnSend;

    /**
     * Used as the session id for any session type, not only for teams.
     */
    String teamId = "";
    /**
     * Has no default, so it stays null when the fragment has no arguments.
     */
    SessionTypeEnum sessionType;

    public static ChatTopScreenFragment newInstance(String teamId, SessionTypeEnum sessionType) {
        Bundle bundle = new Bundle();
        bundle.putString(TEAM_ID_KEY, teamId);
        bundle.putSerializable(SESSION_TYPE_KEY, sessionType);
        ChatTopScreenFragment fragment = new ChatTopScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_top_screen;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(TEAM_ID_KEY, "");
            sessionType = (SessionTypeEnum) getArguments().getSerializable(SESSION_TYPE_KEY);
        }
        mTopBar.setTitle("霸屏");
        mTopBar.getLeftView().setOnClickListener(new ChatTopScreenClickListener(this));
        mBtnSend.setOnClickListener(new ChatTopScreenSendListener(this));
    }

    void send() {
        // Surrounding spaces are dropped before the check, so "   " counts as empty and "  hi " is
        // sent as "hi".
        String text = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入霸屏内容");
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(teamId, sessionType, text);
        Map<String, Object> extension = new HashMap<>();
        // This marker is the only thing that sets the message apart from a plain text message.
        extension.put("topScreen", 1);
        message.setRemoteExtension(extension);
        // false means a first send, not a resend. The screen closes at once without waiting for
        // the send's outcome.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        hideKeyboard();
        goBack();
    }
}
