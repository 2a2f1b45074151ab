/*
 * Shows one subscription account's profile and lets the user follow it, enter it, or pick share,
 * unfollow or complain from a list dialog. newInstance stores title, id and a type value; initView
 * reads them and asks SubNumPresenter to load the account by id. showSubNum fills the header and
 * sets the button to enter or follow depending on getIsForce. Subscription changes go through
 * subscribe, and the result arrives in showCount: a count of 0 closes the screen, and any other
 * count switches to the followed state.
 */
package com.pelrevel.nim.module.contact.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.MvpFragment;
import app.util.ActivityStack;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.aplhawidget.AlphaImageButton;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.dialog.ListDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ForwardFragment;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.presenter.SubNumPresenter;
import com.pelrevel.nim.contact.view.SubNumView;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionInfoFragment extends MvpFragment<SubNumPresenter> implements SubNumView {

    private static final String TITLE_KEY = "KEY_TITLE";
    private static final String ID_KEY = "KEY_ID";
    private static final String TYPE_KEY = "KEY_TYPE";

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.iv_portrait)
    RoundedImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.btn_operation)
    Button mBtnOperation;
    @BindView(R.id.iv_more)
    AlphaImageButton mIvMore;

    /**
     * These empty-string defaults are kept when no arguments are present.
     */
    private String title = "";
    private String id = "";
    /**
     * Caller-chosen mode: 2 disables swipe-back, and 0 or 2 let the operation button replace this
     * screen with the article list. SubscriptionDetailFragment opens this screen with 1.
     */
    int type;
    /**
     * Set by showSubNum, and read by the click handlers and by showCount.
     */
    SubNumInfo info;

    public static SubscriptionInfoFragment newInstance(String title, String id, int type) {

        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(ID_KEY, id);
        args.putInt(TYPE_KEY, type);

        SubscriptionInfoFragment fragment = new SubscriptionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SubNumPresenter createPresenter() {
        return new SubNumPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription_info;
    }

    @Override
    protected void initView() {
        mTopBar.getBackView().setOnClickListener(new SubscriptionInfoClickListener(this));
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY, "");
            id = getArguments().getString(ID_KEY, "");
            type = getArguments().getInt(TYPE_KEY, 0);
        }

        if (type == 2) {
            setSwipeBackEnable(false);
        }

        if (presenter != null) {
            presenter.loadSubNum(id);
        }
    }

    @Override
    protected void afterInitView() {

    }

    @OnClick({R.id.btn_operation, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_operation:
                // An account whose getIsForce is 1 is treated as followed, so the button enters
                // it; otherwise it subscribes with the value 1.
                if (info.getIsForce() == 1) {
                    if (type == 0 || type == 2) {
                        // startWithPop swaps this screen for the article list. For type 1, the
                        // type SubscriptionDetailFragment uses, onEnterAnimationDone is called
                        // instead.
                        startWithPop(SubscriptionDetailFragment.newInstance(info));
                    } else {
                        onEnterAnimationDone();
                    }
                } else {
                    subscribe(1);
                }
                break;
            case R.id.iv_more:
                List<String> list = new ArrayList<>();
                list.add("分享给好友");
                list.add("不再关注");
                list.add("投诉");
                ListDialog dialog = new ListDialog(activity);
                // The chosen item goes to SubscriptionMoreCallback; the options are share with
                // friends, unfollow and complain, in that order.
                dialog.setItems("", list, new SubscriptionMoreCallback(this));
                dialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    public void showSubNum(SubNumInfo info) {
        this.info = info;
        // With a null info nothing is filled in, and the views keep their layout state.
        if (info != null) {
            // Glide loads the icon cropped to a circle, showing the default portrait while loading
            // and on error.
            com.bumptech.glide.Glide.with(context).load(info.getIcon()).apply(
                    new com.bumptech.glide.request.RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_default_portrait)
                            .error(R.mipmap.ic_default_portrait)
            ).into(
                    mIvPortrait);

            mTvName.setText(info.getName());
            mTvDes.setText(info.getDesc());

            if (info.getIsForce() == 1) {
                mBtnOperation.setText("进入公众号");
                // The more button appears only for a followed account and is never hidden again
                // here.
                mIvMore.setVisibility(View.VISIBLE);
            } else {
                mBtnOperation.setText("关注");
            }

            mIvPortrait.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
            mTvDes.setVisibility(View.VISIBLE);
            mBtnOperation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCount(int count) {
        // A count of 0 leaves the screen. It finishes the activity when the top one is a
        // SubscriptionActivity, and otherwise pops the fragment stack back to MainFragment.
        if (count == 0) {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null) {
                if (topActivity instanceof SubscriptionActivity) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    popTo(MainFragment.class, false);
                }
            } else {
                popTo(MainFragment.class, false);
            }
        } else {
            // The cached info is marked followed so the next button press enters the account
            // instead of subscribing again.
            info.setIsForce(1);
            mBtnOperation.setText("进入公众号");
            mIvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新订阅状态
     */
    final void subscribe(int subOrUnsub) {
        // Sends the current id with subOrUnsub to the presenter, whose result comes back through
        // showCount; the operation button passes 1.
        presenter.updateSubNum(id, subOrUnsub);
    }

    /**
     * Hands the loaded account to ForwardFragment so it can be shared into a chat.
     */
    final void forwardToChat() {
        ForwardFragment.start(this, info);
    }

}
