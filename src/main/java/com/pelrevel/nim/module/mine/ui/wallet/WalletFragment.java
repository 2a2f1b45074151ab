/*
 * Shows the wallet balance and the withdrawable amount above a tab pager of recharge, withdrawal
 * and record pages. initViews draws the cached user info at once and builds the tabs. initData
 * then asks the presenter for fresh user info, and showUserInfo stores it and redraws both
 * amounts. loadBalance is also called by the recharge report screen after a report succeeds.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.favourable.view.UserInfoView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.adapter.FragmentListPagerAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.presenter2.UserInfoPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The wallet: balance and withdrawable amount above three tabs, recharge, withdrawal and records.
 */
public class WalletFragment extends MvpFragment<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_can_out)
    TextView mTvCanOut;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Set when this screen is a child of the main screen, which then opens the next screens.
     */
    boolean inMain;
    /**
     * Titles by position; they must match the order in which the pages are added below.
     */
    private String[] tabTitles = {"充值", "提现", "明细"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected void initViews() {
        inMain = getParentFragment() instanceof MainFragment;
        mTopBar.setTitle("我的钱包");
        mTopBar.getBackView().setOnClickListener(new WalletFragmentClickListener(this));
        mTopBar.addRightTextButton("修改支付密码", R.id.topbar_item_right_text1)
                .setOnClickListener(new WalletFragmentChangePayPwdListener(this));
        // The cached user is drawn first so the amounts appear before the network reply.
        showBalance(UserManager.getInstance().getUserInfo());

        // The order is the tab order: the withdrawal tab at 1 is the one guarded by the
        // real-name check.
        fragments.add(RechargeFragment.newInstance());
        fragments.add(WithdrawalFragment.newInstance());
        fragments.add(WalletDetailFragment.newInstance());
        // Keeping all three pages alive means switching tabs does not rebuild them or lose their
        // state.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(new FragmentListPagerAdapter(fragments, getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mViewpager);
        // setupWithViewPager creates the tabs from the adapter, so their texts are set afterwards;
        // three pages give three tabs.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTabLayout.addOnTabSelectedListener(new WalletFragmentTabListener(this));
    }

    @Override
    protected void initData() {
        loadBalance();
    }

    void loadBalance() {
        // No request is made while there is no presenter.
        if (presenter != null) {
            presenter.loadUserInfo();
        }
    }

    private void showBalance(UserInfo userInfo) {
        mTvBalance.setText(money(userInfo.getAccount()));
        mTvCanOut.setText("可提现 " + money(userInfo.getAmountCanOut()) + "元");
    }

    private static String money(BigDecimal value) {
        // A null amount shows as 0.00; other amounts round half up to two places, so 12.345
        // becomes 12.35 and 5 becomes 5.00, and toPlainString avoids exponent forms such as 1E+3.
        return value == null ? "0.00" : value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The cache is updated before drawing, so other screens read the new amounts.
        UserManager.getInstance().updateUserInfo(userInfo);
        showBalance(userInfo);
    }
}
