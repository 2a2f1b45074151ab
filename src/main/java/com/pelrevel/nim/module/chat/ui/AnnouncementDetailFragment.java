/*
 * Shows one team announcement and lets editors change or delete it. newInstance packs the team id,
 * the announcement as Gson JSON and the editable flag into arguments. initView unpacks them and
 * shows the passed copy at once; initData asks the presenter to reload it by id, which comes back
 * through showAnnouncement. After a successful edit, or when deletion is reported through close,
 * the fragment sets its own result to -1 (RESULT_OK) so the fragment that opened it can refresh.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.google.gson.Gson;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AnnouncementDetailAdapter;
import com.pelrevel.nim.redpacket.view.AnnouncementView;
import com.pelrevel.nim.team.presenter.AnnouncementPresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One team announcement: title, time, text and pictures. The owner and managers edit or delete
 * it; either change goes back to the list as RESULT_OK.
 */
public class AnnouncementDetailFragment extends MvpFragment<AnnouncementPresenter> implements AnnouncementView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_ANNOUNCEMENT = "KEY_ANNOUNCEMENT";
    private static final String KEY_EDITABLE = "KEY_EDITABLE";
    /**
     * Request code matched in onFragmentResult to recognise the editor's result.
     */
    static final int REQUEST_EDIT = 2458;

    TopBar mTopBar;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvContent;
    RecyclerView mListPic;
    TextView mTvEdit;

    String teamId = "";
    AnnouncementInfo announcement;
    boolean editable = false;
    /**
     * Final and refilled in place, because the picture adapter and the picture click listener both
     * hold this same list.
     */
    final ArrayList<String> pics = new ArrayList<>();
    AnnouncementDetailAdapter picAdapter;

    public static AnnouncementDetailFragment newInstance(String teamId, AnnouncementInfo announcement, boolean editable) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        // A Bundle carries the object as a JSON string; a null announcement becomes "null", which
        // parses back to null in initView.
        bundle.putString(KEY_ANNOUNCEMENT, new Gson().toJson(announcement));
        bundle.putBoolean(KEY_EDITABLE, editable);
        AnnouncementDetailFragment fragment = new AnnouncementDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_announcement_detail;
    }

    @Override
    protected AnnouncementPresenter createPresenter() {
        return new AnnouncementPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Without arguments the defaults stay: empty team id, null announcement, not editable, so
        // nothing is shown or loaded.
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            announcement = new Gson().fromJson(getArguments().getString(KEY_ANNOUNCEMENT), AnnouncementInfo.class);
            editable = getArguments().getBoolean(KEY_EDITABLE, false);
        }
        mTopBar.setTitle("群公告");
        mTopBar.addLeftBackImageButton().setOnClickListener(new AnnouncementDetailBackListener(this));
        if (editable) {
            mTopBar.addRightTextButton("删除", R.id.topbar_item_right_text1).setOnClickListener(new AnnouncementDeleteClickListener(this));
        }
        mTvEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mListPic.setLayoutManager(layoutManager);
        picAdapter = new AnnouncementDetailAdapter(pics);
        picAdapter.setListener(new AnnouncementPicClickListener(this, pics));
        mListPic.setAdapter(picAdapter);
        if (announcement != null) {
            showAnnouncement(announcement);
        }
    }

    @Override
    protected void initData() {
        // Only an announcement with a non-empty id is reloaded; the passed copy stays on screen
        // until showAnnouncement replaces it.
        if (announcement != null && !TextUtils.isEmpty(announcement.getId())) {
            presenter.loadAnnouncement(announcement.getId());
        }
    }

    /**
     * The edit button: opens the editor on this announcement.
     */
    void onViewClicked() {
        // Checks both the permission and a loaded announcement, since the editor is built from it.
        if (editable && announcement != null) {
            startForResult(EditAnnouncementFragment.newInstance(teamId, announcement), REQUEST_EDIT);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Passing it on first lets the opener refresh, then this page reloads;
        // announcement is non-null here because onViewClicked starts the editor only when it is.
        if (requestCode == REQUEST_EDIT && resultCode == -1) {
            setFragmentResult(-1, new Bundle());
            presenter.loadAnnouncement(announcement.getId());
        }
    }

    @Override
    public void showAnnouncement(AnnouncementInfo entity) {
        // Keeping the reloaded copy means a later edit starts from the latest data.
        announcement = entity;
        mTvTitle.setText(entity.getTitle());
        mTvTime.setText(entity.getUpdateTime());
        mTvContent.setText(entity.getAnnouncement());
        pics.clear();
        if (!TextUtils.isEmpty(entity.getImgs())) {
            // Comma-separated list: "a.jpg,b.jpg" gives two pictures, and split drops trailing
            // empty parts, so "a.jpg," gives one; a null or empty string leaves none.
            pics.addAll(Arrays.asList(entity.getImgs().split(",")));
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * The announcement was deleted.
     */
    @Override
    public void close() {
        showToast("删除成功");
        setFragmentResult(-1, new Bundle());
        pop();
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }
}
