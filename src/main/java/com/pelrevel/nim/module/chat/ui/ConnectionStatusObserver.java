/*
 * Shows the IM connection state in the conversation list's tv_msg_status label and passes serious
 * codes to ConversationFragment.handleStatusError. Codes for which the SDK reports wontAutoLogin
 * skip the label entirely and go straight to the error handler. All other codes are mapped in the
 * switch to a bracketed status text, hidden only once logged in, with some codes both showing text
 * and calling the handler.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

class ConnectionStatusObserver implements Observer<StatusCode> {
    final ConversationFragment fragment;

    ConnectionStatusObserver(final ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(StatusCode code) {
        // This check runs before the switch, so any code it accepts never reaches the label
        // updates below and leaves the previous text on screen.
        if (code.wontAutoLogin()) {
            ConversationFragment.handleStatusError(fragment, code);
        } else {
            // Most cases set the text before making the label visible, so the label never shows
            // stale text for the new state.
            switch (code) {
                case CONNECTING:                                     // 正在连接，显示为连接中
                case UNLOGIN:                                        // 未登录也是正在链接状态
                case INVALID:
                    fragment.tv_msg_status.setText("(正在连接中)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    break;

                case NET_BROKEN:                                      // 网络断开，不进行 toast
                    fragment.tv_msg_status.setText("(当前网络不可用)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    break;
                // Shows "(logging in)" while the login handshake is in progress.
                case LOGINING:
                    fragment.tv_msg_status.setText("(正在登录中)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    break;
                // LOGINED is the only code that hides the label; every other case keeps it visible
                // or leaves it as it was.
                case LOGINED:
                    fragment.tv_msg_status.setVisibility(View.GONE);
                    break;
                case SYNCING:
                    fragment.tv_msg_status.setText("(数据同步中)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    break;
                // KICK_BY_OTHER_CLIENT and KICKOUT leave the label untouched and rely on
                // handleStatusError alone.
                case KICK_BY_OTHER_CLIENT:
                    ConversationFragment.handleStatusError(fragment, code);
                    break;
                // FORBIDDEN, PWD_ERROR and VER_ERROR each set their own text first and then call
                // handleStatusError, so the message is on screen before the handler runs.
                case FORBIDDEN:
                    fragment.tv_msg_status.setText("(禁止登录)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    ConversationFragment.handleStatusError(fragment, code);
                    break;

                case KICKOUT:
                    ConversationFragment.handleStatusError(fragment, code);
                    break;
                case PWD_ERROR:
                    fragment.tv_msg_status.setText("(用户名密码错误)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    ConversationFragment.handleStatusError(fragment, code);
                    break;
                case VER_ERROR:
                    fragment.tv_msg_status.setText("(版本错误)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    ConversationFragment.handleStatusError(fragment, code);
                    break;
                // Codes not listed fall back to the same "(connecting)" text as CONNECTING.
                default:
                    fragment.tv_msg_status.setText("(正在连接中)");
                    fragment.tv_msg_status.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
