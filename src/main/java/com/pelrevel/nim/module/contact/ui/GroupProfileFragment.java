/*
 * Shows the profile of the Team passed in the arguments and lets the user either chat in it or
 * join it. A click on apply runs subscribeTeamSettings, whose result is handled by
 * GroupProfileApplyCallback. onRequestSucceeded then joins through the Retrofit API with
 * observeJoinState, and onRequestFailed sends an NIM join application with joinTeam. Each Rx chain
 * drops repeat emissions within two seconds, runs on an IO thread, delivers on the main thread and
 * is bound to the fragment's lifecycle.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import java.util.concurrent.TimeUnit;

public class GroupProfileFragment extends MvpFragment<BasePresenter> {
    private static final String TEAM_ARG_KEY = "KEY_TEAM";
    @BindView(R.id.iv_portrait)
    RoundedImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.btn_apply)
    Button mBtnApply;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;

    /**
     * Stays null when no arguments are given; joinTeam and observeJoinState read its id, so they
     * need it set.
     */
    Team team;

    public static GroupProfileFragment newInstance(Team team) {
        Bundle args = new Bundle();
        // The team is stored as a Serializable, so the fragment can be rebuilt from its arguments
        // alone.
        args.putSerializable(TEAM_ARG_KEY, team);
        GroupProfileFragment fragment = new GroupProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queries the forced-join permission and passes the result to GroupProfileInviteCallback.
     */
    final void observeTeamUpdates() {
        RetrofitClient.getApi().queryJoinTeamForcePer()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new GroupProfileInviteCallback(this));
    }

    final void joinTeam() {
        // The result of the application goes to GroupProfileJoinRequestCallback.
        NIMClient.getService(TeamService.class).applyJoinTeam(team.getId(), null)
                .setCallback(new GroupProfileJoinRequestCallback(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_profile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            team = (Team) getArguments().getSerializable(TEAM_ARG_KEY);
        }
        if (team != null) {
            com.bumptech.glide.Glide.with(context)
                    .load(team.getIcon())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_default_group)
                            .error(R.mipmap.ic_default_group))
                    .into(mIvPortrait);
            mTvName.setText(team.getName());
            mTvAccount.setText("ID：" + team.getId());
            // A null or empty intro hides both the divider and the intro text, so no blank section
            // is left.
            if (TextUtils.isEmpty(team.getIntroduce())) {
                mLine.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
                mTvIntroduce.setVisibility(View.VISIBLE);
                mTvIntroduce.setText(team.getIntroduce());
            }
            // The button text is the only record of which action a click performs, and
            // onViewClicked compares against it.
            if (team.isMyTeam()) {
                mBtnApply.setText("聊天");
            } else {
                mBtnApply.setText("申请加群");
            }
        } else {
            // With no team there is nothing to show, so the fragment leaves through
            // onEnterAnimationDone.
            onEnterAnimationDone();
        }
    }

    private void subscribeTeamSettings() {
        // Loading is shown before the request is sent, and dismissing it is left to the callback.
        this.showLoading();
        RetrofitClient.getApi().queryJoinTeamPer()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new GroupProfileApplyCallback(this));
    }

    final void observeJoinState() {
        // Errors pass through RetryWithDelay, created with 2 and 500, before they reach
        // GroupProfileJoinCallback.
        RetrofitClient.getApi().joinTeamForce(GlobalState.getAccount(), team.getId())
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new GroupProfileJoinCallback(this));
    }

    /**
     * Forced joining is allowed: the server puts this account in the team.
     */
    void onRequestSucceeded() {
        observeJoinState();
    }

    /**
     * Forced joining is not allowed: an ordinary join request goes to the team.
     */
    void onRequestFailed() {
        joinTeam();
    }

    @OnClick({R.id.iv_back, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onEnterAnimationDone();
                break;
            case R.id.btn_apply:
                //聊天或发送加群请求
                if ("聊天".equals(mBtnApply.getText().toString())) {
                    TeamChatFragment.start(this, team.getId());
                } else {
                    mBtnApply.setText("申请加群");
                    subscribeTeamSettings();
                }
                break;
            default:
                break;
        }
    }

}
