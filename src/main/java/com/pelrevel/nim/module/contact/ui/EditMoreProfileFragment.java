/*
 * Reads the team id, an edit type and the current text from the arguments and prefills the editor.
 * Tapping "保存" sends the trimmed text to the team service as the user's nickname in that team,
 * with EditMoreSaveCallback receiving the answer. onSaveSuccess hides the keyboard, returns the
 * trimmed text under KEY_CONTENT with result -1 and pops.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Edits the user's own nickname in a team (type 1); "保存" sends it and hands it back.
 */
public class EditMoreProfileFragment extends MvpFragment {
    /**
     * Used both for the incoming text and for the text handed back.
     */
    public static final String KEY_CONTENT = "KEY_CONTENT";
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_TYPE = "KEY_TYPE";

    TopBar mTopBar;
    EditText mEtContent;

    String teamId;
    /**
     * Defaults to 1 both here and when the argument is absent.
     */
    int editType = 1;

    public static EditMoreProfileFragment newInstance(String teamId, int editType, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        bundle.putInt(KEY_TYPE, editType);
        bundle.putString(KEY_CONTENT, content);
        EditMoreProfileFragment fragment = new EditMoreProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_more_profile;
    }

    @Override
    protected void initView() {
        String content = null;
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID);
            editType = getArguments().getInt(KEY_TYPE, 1);
            content = getArguments().getString(KEY_CONTENT);
        }
        // The title is the same for every edit type.
        mTopBar.setTitle("我在本群的昵称");
        mTopBar.getBackView().setOnClickListener(new EditMoreBackClickListener(this));
        mTopBar.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new EditMoreSaveClickListener(this));
        if (!TextUtils.isEmpty(content)) {
            mEtContent.setText(content);
            // Puts the cursor after the prefilled text.
            mEtContent.setSelection(content.length());
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Leading and trailing spaces are trimmed; teamId is null when no arguments were given.
     */
    void saveChanges() {
        NIMClient.getService(TeamService.class)
                .updateMyTeamNick(teamId, mEtContent.getText().toString().trim())
                .setCallback(new EditMoreSaveCallback(this));
    }

    void onSaveSuccess() {
        hideSoftInput();
        Bundle bundle = new Bundle();
        // Reads the editor again, so the returned text is what it holds now, trimmed as in
        // saveChanges.
        bundle.putString(KEY_CONTENT, mEtContent.getText().toString().trim());
        setFragmentResult(-1, bundle);
        pop();
    }
}
