/*
 * Lists a team's announcements and lets editors add one. newInstance stores the team id and the
 * editable flag. initView reads them, adds the publish button and shows the add text only for
 * editors, and attaches the adapter to the announcements list. initData asks the presenter to
 * load, and it answers through showAnnouncements, showEmpty or showError. A -1 result from a
 * fragment started with REQUEST_CHANGE triggers a full reload.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.adapter.AnnouncementAdapter;
import com.pelrevel.nim.redpacket.view.AnnouncementListView;
import com.pelrevel.nim.team.presenter.AnnouncementListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A team's announcements, newest first. The owner and managers (editable) add new ones; a tap opens
 * one, and the list reloads when an opened or added one comes back changed.
 */
public class AnnouncementListFragment extends MvpFragment<AnnouncementListPresenter> implements AnnouncementListView {
    private static final String KEY_TEAM_ID = "KEY_TEAM_ID";
    private static final String KEY_EDITABLE = "KEY_EDITABLE";
    /**
     * Request code for started fragments whose -1 result should reload the list.
     */
    static final int REQUEST_CHANGE = 2457;

    TopBar mTopBar;
    RecyclerView mList;
    LinearLayout mLayoutEmpty;
    TextView mTvAdd;

    String teamId = "";
    boolean editable = false;
    /**
     * Final and refilled in place, because the adapter keeps this same list.
     */
    final List<AnnouncementInfo> announcements = new ArrayList<>();
    AnnouncementAdapter adapter;

    public static AnnouncementListFragment newInstance(String teamId, boolean editable) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAM_ID, teamId);
        bundle.putBoolean(KEY_EDITABLE, editable);
        AnnouncementListFragment fragment = new AnnouncementListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_announcement_list;
    }

    @Override
    protected AnnouncementListPresenter createPresenter() {
        return new AnnouncementListPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Missing arguments leave an empty team id and no editing.
        if (getArguments() != null) {
            teamId = getArguments().getString(KEY_TEAM_ID, "");
            editable = getArguments().getBoolean(KEY_EDITABLE, false);
        }
        mTopBar.setTitle("群公告");
        mTopBar.addLeftBackImageButton().setOnClickListener(new AnnouncementListClickListener(this));
        if (editable) {
            mTopBar.addRightTextButton("发布", R.id.topbar_item_right_text1).setOnClickListener(new AnnouncementAddClickListener(this));
        }
        mTvAdd.setVisibility(editable ? View.VISIBLE : View.GONE);
        mList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AnnouncementAdapter(announcements);
        adapter.setOnItemClickListener(new AnnouncementItemClickListener(this));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadAnnouncementList(teamId);
    }

    void onViewClicked(View view) {
        // Re-checks editable, so the add screen opens only for editors, even though the add text
        // is also hidden from others.
        if (view.getId() == R.id.tv_add && editable) {
            startForResult(AddAnnouncementFragment.newInstance(teamId), REQUEST_CHANGE);
        }
    }

    void onBackClick() {
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; any other result keeps the current list.
        if (requestCode == REQUEST_CHANGE && resultCode == -1) {
            presenter.loadAnnouncementList(teamId);
        }
    }

    @Override
    public void showAnnouncements(List<AnnouncementInfo> list) {
        announcements.clear();
        announcements.addAll(list);
        adapter.notifyDataSetChanged();
        // An empty answer clears the list and shows the empty layout.
        mLayoutEmpty.setVisibility(announcements.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // The list is not cleared here, so announcements loaded earlier stay visible, and the
        // empty layout appears only if none were.
        mLayoutEmpty.setVisibility(announcements.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        // Only a toast; the list and the empty layout keep their last state.
        showToast("加载失败,请稍后再试～");
    }
}
