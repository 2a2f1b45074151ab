/*
 * Lists the dynamic entries of the place type given to newInstance. The type is stored in the
 * arguments under "placeType", read back in initData and passed to the presenter. showDynamicList
 * replaces the whole list with each answer, and clicks on entries go to a
 * FindModuleItemClickListener built with this fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.DynamicEntity;
import com.pelrevel.nim.game.activity.DynamicPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.FindDynamicAdapter;
import com.pelrevel.nim.view.game.DynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * The find entries of one place type, each opening its page.
 */
public class FindModuleFragment extends MvpFragment<DynamicPresenter> implements DynamicView {

    RecyclerView recyclerView;

    final List<DynamicEntity> moduleList = new ArrayList<>();
    FindDynamicAdapter adapter;

    /**
     * "placeType" is the key that initData reads back.
     */
    public static FindModuleFragment newInstance(String placeType) {
        Bundle args = new Bundle();
        args.putString("placeType", placeType);
        FindModuleFragment fragment = new FindModuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_module;
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(this, this);
    }

    @Override
    protected void initView() {
        adapter = new FindDynamicAdapter(moduleList);
        adapter.setOnItemClickListener(new FindModuleItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing bundle or key gives "", which matches the request FindFragment makes.
        String placeType = getArguments() == null ? "" : getArguments().getString("placeType", "");
        presenter.loadDynamicList(placeType);
    }

    @Override
    public void showDynamicList(List<DynamicEntity> entities, int total) {
        // The list is emptied before refilling, so a null answer leaves the page empty; total is
        // ignored.
        moduleList.clear();
        if (entities != null) {
            moduleList.addAll(entities);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are only toasted; the list keeps its previous contents.
     */
    @Override
    public void showErrorWithCode(int code, String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
