/*
 * Reads the search type from its arguments, then sets the top bar title and the input hint to
 * match. When a search starts, it runs an asynchronous lookup for the trimmed ID. A team search
 * goes through TeamService with TeamSearchCallback, and any other type looks up the user through
 * NimUIKit with AddFriendUserCallback. Both callbacks receive this fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Finds a user (type 1) or a team (type 2) by its ID and opens its card.
 */
public class AddFriendFragment extends MvpFragment {
    private static final String TYPE_KEY = "KEY_TYPE";
    static final int TYPE_FRIEND = 1;
    static final int TYPE_TEAM = 2;

    TopBar mTopBar;
    EditText mEtPhone;
    TextView tv_search_content;

    /**
     * Any value other than TYPE_TEAM is handled as a user search; for example, type 3 searches
     * users.
     */
    int type = TYPE_FRIEND;

    public static AddFriendFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        AddFriendFragment fragment = new AddFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Missing arguments or a missing key keep TYPE_FRIEND.
            type = getArguments().getInt(TYPE_KEY, TYPE_FRIEND);
        }
        mTopBar.setTitle(type == TYPE_TEAM ? "添加群组" : "添加好友");
        mTopBar.getLeftView().setOnClickListener(new AddFriendClickListener(this));
        mEtPhone.setHint(type == TYPE_TEAM ? "请输入群ID" : "请输入用户ID");
        mEtPhone.setOnEditorActionListener(new AddFriendEditorActionListener(this));
    }

    /**
     * The top bar's back button.
     */
    void onActionClicked() {
        hideSoftInput();
        pop();
    }

    /**
     * The search button.
     */
    void onViewClicked() {
        doSearch();
    }

    void onPhoneChanged(CharSequence text) {
        // Any edit of the ID hides the search content text.
        tv_search_content.setVisibility(View.GONE);
    }

    void doSearch() {
        // Surrounding spaces are trimmed, so an ID of only spaces counts as empty.
        String id = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            // An empty ID shows the same prompt as the hint and starts no lookup.
            showToast(type == TYPE_TEAM ? "请输入群ID" : "请输入用户ID");
            return;
        }
        hideSoftInput();
        // Hides the keyboard and shows loading before the asynchronous call; the result arrives
        // later through the callback.
        showLoading();
        if (type == TYPE_TEAM) {
            NIMClient.getService(TeamService.class).searchTeam(id).setCallback(new TeamSearchCallback(this));
        } else {
            // The searched id is also passed to the user callback.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(id, new AddFriendUserCallback(this, id));
        }
    }
}
