/*
 * Shows a discovery page made of a fixed local menu and two lists of server entries, loaded
 * through a DynamicPresenter. initView fills the menu with four entries, the last of them carrying
 * FindMenuAdapter.EXPAND_ITEM_ID, and gives all three lists a FindLayoutManager built with this
 * fragment. initData requests the entries with an empty place type. showDynamicList then splits
 * the answer by place type between two adapters, the second of which sits in a list that starts
 * hidden.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.DynamicEntity;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.game.activity.DynamicPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.FindDynamicAdapter;
import com.pelrevel.nim.module.find.adapter.FindMenuAdapter;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.view.game.DynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: the fixed entries (friend circle, articles, game hall, more) and the server's extra
 * entries. Entries of place type "1" are always shown; the others open under "more".
 */
public class FindFragment extends MvpFragment<DynamicPresenter> implements DynamicView {

    /**
     * Per the binding ids, list holds the menu, list_dynamic the entries of place type "1", and
     * list_new the others.
     */
    RecyclerView list;
    RecyclerView list_new;
    RecyclerView list_dynamic;

    /**
     * dynamicList receives entries whose place type is "1"; dynamicList2 receives every other
     * entry.
     */
    final List<MineItemInfo> menuItems = new ArrayList<>();
    final List<DynamicEntity> dynamicList = new ArrayList<>();
    final List<DynamicEntity> dynamicList2 = new ArrayList<>();
    FindMenuAdapter arrowHolder;
    FindDynamicAdapter dynamicAdapter;
    FindDynamicAdapter dynamicAdapter2;
    boolean expanded;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Cleared first so that running initView again, when the view is re-created, does not add
        // the four entries twice.
        menuItems.clear();
        menuItems.add(new MineItemInfo("朋友圈", 0));
        menuItems.add(new MineItemInfo("资讯", 1));
        menuItems.add(new MineItemInfo("游戏大厅", 2));
        menuItems.add(new MineItemInfo("更多", FindMenuAdapter.EXPAND_ITEM_ID));
        arrowHolder = new FindMenuAdapter(menuItems);
        arrowHolder.setOnItemClickListener(new FindItemClickListener(this));
        list.setLayoutManager(new FindLayoutManager(this, context, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(arrowHolder);

        dynamicAdapter = new FindDynamicAdapter(dynamicList);
        dynamicAdapter.setOnItemClickListener(new FindDynamicItemClickListener(this));
        list_dynamic.setLayoutManager(new FindLayoutManager(this, context, LinearLayoutManager.VERTICAL, false));
        list_dynamic.setAdapter(dynamicAdapter);

        dynamicAdapter2 = new FindDynamicAdapter(dynamicList2);
        dynamicAdapter2.setOnItemClickListener(new FindDynamicItemClickListenerB(this));
        list_new.setLayoutManager(new FindLayoutManager(this, context, LinearLayoutManager.VERTICAL, false));
        list_new.setAdapter(dynamicAdapter2);
        list_new.setVisibility(RecyclerView.GONE);
    }

    @Override
    protected void initData() {
        // Requests the list with an empty place type, whereas FindModuleFragment passes the type
        // from its arguments.
        presenter.loadDynamicList("");
    }

    boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Both button listeners are built with this fragment and the dialog itself; the prompt asks
     * whether to go and log in.
     */
    void showLoginDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setup("您还未登录，是否去登录？", "取消", "确定", new FindLoginClickListener(this, dialog),
                new FindDialogCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showDynamicList(List<DynamicEntity> entities, int total) {
        // Both lists are emptied before the split. "1".equals(...) keeps a null place type from
        // throwing and sends it to the second list. For example, types "1", "2" and null put one
        // entry in dynamicList and two in dynamicList2. total is not used.
        dynamicList.clear();
        dynamicList2.clear();
        if (entities != null) {
            for (DynamicEntity entity : entities) {
                if ("1".equals(entity.getPlaceType())) {
                    dynamicList.add(entity);
                } else {
                    dynamicList2.add(entity);
                }
            }
        }
        dynamicAdapter.notifyDataSetChanged();
        dynamicAdapter2.notifyDataSetChanged();
    }

    /**
     * Both error callbacks only toast the message; the lists keep whatever they last showed.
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
