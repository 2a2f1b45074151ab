/*
 * Hosts the friend circle's two post lists under a tab strip and opens the post editor. initView
 * builds the tab entries, the two list fragments and a FragmentChangeManager over R.id.fl_content,
 * then hands the tab strip to a select listener. When the editor returns RESULT_OK under
 * REQUEST_RELEASE, both lists are loaded again from their first page. The view binding must fill
 * mTabLayout before initView runs.
 */
package com.pelrevel.nim.module.find.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;

/**
 * 朋友圈: the friends' posts and the square, one tab each, and the button that opens a new post.
 */
public class FrendCircleFragment extends FragmentHost<BasePresenter> {

    /**
     * The request code that startForResult sends with the editor; onFragmentResult reacts to this
     * value only.
     */
    private static final int REQUEST_RELEASE = 1001;

    CommonTabLayout mTabLayout;

    /**
     * The order of these titles matches the order of the fragments added in initView: index 0 is
     * the friends' list and index 1 is the square.
     */
    final String[] titles = {"好友", "广场"};
    FragmentChangeManager pageAdapter;
    FriendArticleFragment friendArticleFragment;
    SquareArticleFragment squareArticleFragment;

    /**
     * True only while this screen is a tab of the main screen; opened from the find tab it is not.
     */
    boolean isMainTab;

    public static FrendCircleFragment newInstance() {
        return new FrendCircleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frend_circle;
    }

    @Override
    protected void initView() {
        // One tab entry is made per title, each given this fragment and its index, so two titles
        // give entries 0 and 1.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new FriendCircleTabEntity(this, i));
        }
        friendArticleFragment = FriendArticleFragment.newInstance();
        squareArticleFragment = SquareArticleFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(friendArticleFragment);
        fragments.add(squareArticleFragment);
        // The manager puts both child fragments into R.id.fl_content through the child fragment
        // manager, in the same order as the titles.
        pageAdapter = new FragmentChangeManager(getChildFragmentManager(), R.id.fl_content, fragments);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new FriendCircleTabSelectListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_release:
                // The editor is started for a result so that onFragmentResult can refresh the
                // lists once a post is sent.
                startForResult(ArticleReleaseFragment.newInstance(), REQUEST_RELEASE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // a new post shows at the top of both lists
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            // reload checks the friends' presenter for null itself, but the square's presenter is
            // checked here and asked for its list from start 0.
            friendArticleFragment.reload();
            if (squareArticleFragment.presenter != null) {
                squareArticleFragment.presenter.loadArticleList(0);
            }
        }
    }
}
