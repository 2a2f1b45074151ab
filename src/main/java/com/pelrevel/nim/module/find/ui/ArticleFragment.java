/*
 * Shows articles as tabs, one per article type, with each page an ArticleListFragment. initData
 * calls refresh, which asks the presenter for the types, and the result arrives in
 * showArticleTypes. That method rebuilds the pages only when the number of types changes, always
 * renews the tab titles with unread counts, and returns to currentTab. hideLoading shows the error
 * panel when a load leaves no types.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ArticleType;
import com.pelrevel.nim.game.activity.ArticleTypePresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;
import com.pelrevel.nim.view.game.ArticleTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯: one tab per article type, each with its list; a tab's title shows its unread count.
 */
public class ArticleFragment extends MvpFragment<ArticleTypePresenter> implements ArticleTypeView {

    TopBar topBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    LinearLayout mLayoutError;

    /**
     * True only while this screen is a tab of the main screen; opened from the find tab it is not.
     */
    boolean fromMain;

    /**
     * Holds the last type list received; hideLoading treats it being empty as a failed load.
     */
    final List<ArticleType> types = new ArrayList<>();
    /**
     * The tab to restore after each reload. It starts at 0 and is set by loadPage.
     */
    int currentTab;

    public static ArticleFragment newInstance() {
        return new ArticleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected ArticleTypePresenter createPresenter() {
        return new ArticleTypePresenter(this, this);
    }

    @Override
    protected void initView() {
        topBar.setTitle("资讯");
        // The left back button and the right "刷新" text button each get their own listener object
        // holding this fragment.
        topBar.addLeftBackImageButton().setOnClickListener(new EntertainmentBackClickListener(this));
        topBar.addRightTextButton("刷新", R.id.topbar_item_right_text1).setOnClickListener(new ArticleMoreClickListener(this));
    }

    @Override
    protected void initData() {
        refresh();
    }

    void refresh() {
        // Without a presenter the request is skipped silently.
        if (presenter != null) {
            presenter.loadArticleTypes();
        }
    }

    /**
     * Loads the types again (for their unread counts), staying on the given tab.
     */
    void loadPage(int tabIndex) {
        currentTab = tabIndex;
        refresh();
    }

    public void onViewClicked() {
        refresh();
    }

    @Override
    public void showArticleTypes(List<ArticleType> typeList) {
        // Calls super.hideLoading rather than the override below, so arriving results never
        // trigger the error check.
        super.hideLoading();
        mLayoutError.setVisibility(View.GONE);
        // A null list leaves the earlier tabs and pages as they were.
        if (typeList == null) {
            return;
        }
        // Only the count is compared. With an unchanged count and existing pages, the pages are
        // kept and only the titles change.
        boolean sameTabs = typeList.size() == types.size() && mViewPager.getAdapter() != null;
        types.clear();
        types.addAll(typeList);
        if (!sameTabs) {
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                // Each page gets its type's id and its tab index.
                fragments.add(ArticleListFragment.newInstance(types.get(i).getId(), i));
            }
            mViewPager.setAdapter(new FragmentListPagerAdapter(fragments, getChildFragmentManager()));
            mTabLayout.setupWithViewPager(mViewPager);
        }
        // Bounded by both sizes, so a tab count different from the type count never indexes past
        // either one.
        for (int i = 0; i < types.size() && i < mTabLayout.getTabCount(); i++) {
            ArticleType type = types.get(i);
            String title = type.getTypeName();
            if (type.getArticleNotViewCount() > 0) {
                // Example: a type named X with 3 unread shows "X(3)"; with 0 unread it shows just
                // "X".
                title += "(" + type.getArticleNotViewCount() + ")";
            }
            mTabLayout.getTabAt(i).setText(title);
        }
        // If the saved tab no longer exists, the pager stays where it is. false switches pages
        // without animation.
        if (currentTab < types.size()) {
            mViewPager.setCurrentItem(currentTab, false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // hideLoading without types means the load failed
        if (types.isEmpty()) {
            mLayoutError.setVisibility(View.VISIBLE);
        }
    }
}
