/*
 * Shows the user agreement kept on the server. initData sets up the top bar and asks
 * AgreementPresenter to load, and showAgreement puts the returned title and text on screen and
 * hides the LoadingHelper indicator. Unlike the help page, initData does not call showLoading
 * itself.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.StringRes;
import android.widget.TextView;

import app.common.core.base.MvpActivity;
import app.util.LoadingHelper;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.account.AgreementPresenter;
import com.pelrevel.nim.api.result.entity.AgreementInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.AgreementView;

/**
 * 用户协议 page, opened from the first-run dialog and from the settings: the text the server keeps.
 */
public class UserTalkActivity extends MvpActivity<AgreementPresenter> implements AgreementView {

    TopBar mTopBar;
    TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_page;
    }

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this, this);
    }

    @Override
    protected void initData() {
        mTopBar = findViewById(R.id.top_bar);
        mTvContent = findViewById(R.id.tv_content);
        mTopBar.setTitle("用户协议");
        // The back button's click goes to a UserTalkCloseListener built with this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(new UserTalkCloseListener(this));
        presenter.loadUserExplain();
    }

    @Override
    public void showAgreement(AgreementInfo agreement) {
        hideLoading();
        // A null title keeps the "用户协议" set in initData.
        if (agreement.getTitle() != null) {
            mTopBar.setTitle(agreement.getTitle());
        }
        // Content is set as it comes, with no HTML conversion, unlike the help page.
        mTvContent.setText(agreement.getContent());
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(@StringRes int message) {
        showToastRes(message);
    }
}
