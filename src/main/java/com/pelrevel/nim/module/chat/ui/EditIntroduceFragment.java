/*
 * Shows the team introduction passed in as an argument and lets the user edit it. It saves the
 * text through the IM team service with loading shown, and EditIntroduceCallback is created with
 * this fragment. onModifySuccess returns the trimmed text to the opener under KEY_INTRODUCE and
 * closes. The back view only hides the keyboard and closes, without saving.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import app.ui.base.MvpFragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * 群介绍: edits the team's introduction; "完成" saves it (owners and managers only, the IM
 * service answers 802 otherwise) and hands it back.
 */
public class EditIntroduceFragment extends MvpFragment {
    /**
     * Public so the opener can read the result bundle under the same key.
     */
    public static final String KEY_INTRODUCE = "KEY_INTRODUCE";
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    TopBar mTopBar;
    EditText mEtIntroduce;

    String teamId;

    public static EditIntroduceFragment newInstance(String teamId, String introduce) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        bundle.putString(KEY_INTRODUCE, introduce);
        EditIntroduceFragment fragment = new EditIntroduceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_introduce;
    }

    @Override
    protected void initView() {
        String introduce = null;
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID);
            introduce = getArguments().getString(KEY_INTRODUCE);
        }
        mTopBar.setTitle("群介绍");
        mTopBar.getBackView().setOnClickListener(new EditIntroduceCancelClickListener(this));
        mTopBar.addRightTextButton("完成", R.id.topbar_item_right_text1).setOnClickListener(new EditIntroduceClickListener(this));
        // Empty or missing text leaves the field blank. Otherwise the cursor is placed after the
        // existing text.
        if (!TextUtils.isEmpty(introduce)) {
            mEtIntroduce.setText(introduce);
            mEtIntroduce.setSelection(introduce.length());
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * "完成": saves the introduction.
     */
    void closeFragment() {
        hideSoftInput();
        showLoading();
        // The text is trimmed before sending, so leading and trailing spaces are never sent. An
        // empty field sends an empty introduction.
        NIMClient.getService(TeamService.class)
                .updateTeam(teamId, TeamFieldEnum.Introduce, mEtIntroduce.getText().toString().trim())
                .setCallback(new EditIntroduceCallback(this));
    }

    void cancelEdit() {
        hideSoftInput();
        pop();
    }

    void onModifySuccess() {
        hideLoading();
        Bundle bundle = new Bundle();
        // Trimmed the same way as in closeFragment, so the returned text matches what was sent.
        bundle.putString(KEY_INTRODUCE, mEtIntroduce.getText().toString().trim());
        // -1 is RESULT_OK for the opener.
        setFragmentResult(-1, bundle);
        pop();
    }
}
