/*
 * Shows three gender choices with the current one ticked and sends the ticked one when "保存" is
 * tapped. The presenter's success call arrives through showTip, which returns the value to the
 * caller and closes the page. Back only pops, so nothing is sent.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.SelectInfo;
import com.pelrevel.nim.favourable.view.TipView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.mine.adapter.SelectSexAdapter;
import com.pelrevel.nim.presenter2.ReportPresenter2;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别: 保密 (0), 男 (1) or 女 (2); "保存" sends the choice and hands it back to the profile.
 */
public class SelectSexFragment extends MvpFragment<ReportPresenter2> implements TipView {
    private static final String KEY_SEX = "KEY_SEX";

    TopBar mTopBar;
    RecyclerView mList;

    final List<SelectInfo> selectInfos = new ArrayList<>();
    SelectSexAdapter adapter;

    public static SelectSexFragment newInstance(String sex) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEX, sex);
        SelectSexFragment fragment = new SelectSexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_sex;
    }

    @Override
    protected ReportPresenter2 createPresenter() {
        return new ReportPresenter2(this, this);
    }

    @Override
    protected void initView() {
        // With no arguments, or no value under the key, the gender is taken as "1".
        String sex = getArguments() != null ? getArguments().getString(KEY_SEX, "1") : "1";
        mTopBar.setTitle("性别");
        mTopBar.getBackView().setOnClickListener(new SelectSexBackListener(this));
        mTopBar.addRightTextButton("保存", R.id.topbar_item_right_text1).setOnClickListener(new SelectSexClickListener(this));
        selectInfos.clear();
        // 男 is ticked for any value other than "2" or "0", e.g. "3", so exactly one entry starts
        // ticked.
        selectInfos.add(new SelectInfo("男", "1", !"2".equals(sex) && !"0".equals(sex)));
        selectInfos.add(new SelectInfo("女", "2", "2".equals(sex)));
        selectInfos.add(new SelectInfo("保密", "0", "0".equals(sex)));
        // The adapter is given this same list, so ticks made in the list are what handleClick
        // reads.
        adapter = new SelectSexAdapter(selectInfos);
        adapter.setOnItemClickListener(new SelectSexItemClickListener(this));
        mList.setLayoutManager(new LinearLayoutManager(activity));
        mList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    /**
     * "保存".
     */
    void handleClick() {
        // Sends the item id of the first ticked entry and stops there; if none is ticked, nothing
        // is sent and the page stays open.
        for (SelectInfo info : selectInfos) {
            if (info.isSelect()) {
                presenter.reportNotice(info.getItemId());
                return;
            }
        }
    }

    /**
     * The server took the gender.
     */
    @Override
    public void showTip(String sex) {
        // The value passed back is the one the presenter hands over, stored under the profile's
        // own key, and the page is closed right after.
        Bundle bundle = new Bundle();
        bundle.putString(ProfileFragment.SEX_KEY, sex);
        setFragmentResult(-1, bundle);
        pop();
    }
}
