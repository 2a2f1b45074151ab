/*
 * Handles the result of an IM login started from MainFragment. On success it makes the account
 * current, saves the account and token to the login cache, and refreshes the fragment. It then
 * tells each hosted conversation or contact page to reload. The failure and exception callbacks do
 * nothing.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.module.chat.ui.ConversationFragment;
import com.pelrevel.nim.module.contact.ui.ContactNewFragment;

import app.ui.base.FragmentHost;

class LoginCallback implements RequestCallback<LoginInfo> {
    final String account;
    final String token;
    final MainFragment fragment;

    LoginCallback(MainFragment fragment, String account, String token) {
        this.fragment = fragment;
        this.account = account;
        this.token = token;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        // The account and token come from the constructor, not from the returned LoginInfo.
        GlobalState.setAccount(account);
        LoginCache.saveAccount(account);
        LoginCache.saveToken(token);
        fragment.refreshData();
        // Null slots in fragmentHosts are skipped, and hosts that are neither ConversationFragment
        // nor ContactNewFragment get no call.
        for (FragmentHost host : fragment.fragmentHosts) {
            if (host != null && host instanceof ConversationFragment) {
                ((ConversationFragment) host).refresh();
            } else if (host != null && host instanceof ContactNewFragment) {
                ((ContactNewFragment) host).refreshFriends();
            }
        }
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable error) {
    }
}
