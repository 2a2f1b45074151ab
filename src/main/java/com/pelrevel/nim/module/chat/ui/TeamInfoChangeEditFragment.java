/*
 * Lets the user edit a team's name and introduction, then reports RESULT_OK to the opener.
 * initView reads the team id from the arguments and wires the top bar. initData fetches the team
 * through the UIKit team provider; onLoadSuccess fills both fields, and onLoadFailed shows a toast
 * and closes the page. The back button, the save button and the SDK results are handled by small
 * listener and callback objects, each given this fragment, that call back into its package-private
 * methods. Saving sends the name first through updateTeamName.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.widget.EditText;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * Edits the team's name and introduction. The result goes back to the opener as RESULT_OK once
 * saved or left unchanged.
 */
public class TeamInfoChangeEditFragment extends MvpFragment {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    TopBar mTopBar;
    EditText editText;
    EditText et_content_introduce;

    /**
     * Stays empty when the fragment has no arguments, and the fetch in initData then runs with an
     * empty id.
     */
    String teamId = "";
    /**
     * Set only by onLoadSuccess. It is null while the fetch is pending and after it fails.
     */
    Team team;

    public static TeamInfoChangeEditFragment newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        TeamInfoChangeEditFragment fragment = new TeamInfoChangeEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_info_change_edit;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
        }
        mTopBar.setTitle("编辑群资料");
        mTopBar.addLeftBackImageButton().setOnClickListener(new TeamInfoChangeEditClickListener(this));
        mTopBar.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new TeamInfoChangeSaveClickListener(this));
    }

    @Override
    protected void initData() {
        NimUIKit.getTeamProvider().fetchTeamById(teamId, new TeamInfoLoadCallback(this));
    }

    void onLoadSuccess(Team team) {
        this.team = team;
        editText.setText(team.getName());
        // Moves the cursor to the end of the loaded name so that typing appends to it.
        editText.setSelection(editText.getText().length());
        et_content_introduce.setText(team.getIntroduce());
    }

    void onLoadFailed() {
        showToast("获取群信息失败");
        finish();
    }

    /**
     * True when the name holds anything but letters, digits, Chinese characters, '_' and spaces.
     */
    boolean hasSpecialChars(String name) {
        // For example, "Team_1 A" matches and gives false, while "Team-1" fails on '-' and gives
        // true. Because of the '*', an empty name matches and gives false.
        return !name.matches("[\\u4e00-\\u9fa5A-Za-z0-9_ ]*");
    }

    boolean hasSpaces(String name) {
        // Spaces pass hasSpecialChars, so this separate check is the only one here that catches
        // them.
        return name.contains(" ");
    }

    void updateTeamName(String name) {
        // The loading state is shown before the request, and TeamInfoEditCallback receives its
        // success or failure.
        showLoading();
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Name, name).setCallback(new TeamInfoEditCallback(this));
    }

    /**
     * Sent after the name; its result ends the edit.
     */
    void updateIntroduce() {
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Introduce, et_content_introduce.getText().toString())
                .setCallback(new TeamInfoSaveCallback(this));
    }

    void notifyTeamUpdated() {
        // -1 is Activity.RESULT_OK. The bundle is empty, so the opener learns only that the team
        // changed.
        setFragmentResult(-1, new Bundle());
    }
}
