/*
 * Shows the user agreement text that the server returns. initView sets a fixed title and a back
 * button. initData asks the presenter to load the text. The presenter then calls showAgreement,
 * which takes the server's title if it has one and shows the content.
 */
package com.pelrevel.nim.module.login.ui;

import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.account.AgreementPresenter;
import com.pelrevel.nim.api.result.entity.AgreementInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.AgreementView;

/**
 * 用户协议, as the server keeps it, opened from the registration screens.
 */
public class AgreementFragment extends MvpFragment<AgreementPresenter> implements AgreementView {

    TopBar mTopBar;
    TextView mTvContent;

    public static AgreementFragment newInstance() {
        return new AgreementFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this, this);
    }

    @Override
    protected void initView() {
        // This title stays when the server's answer has no title, because showAgreement only
        // replaces it when the title is not null.
        mTopBar.setTitle("用户协议");
        mTopBar.addLeftBackImageButton().setOnClickListener(new AgreementBackClickListener(this));
    }

    @Override
    protected void initData() {
        // The answer arrives asynchronously through showAgreement.
        presenter.loadUserExplain();
    }

    @Override
    public void showAgreement(AgreementInfo agreement) {
        // Any loading indicator is closed first, so it is gone whether or not a title came back.
        hideLoading();
        if (agreement.getTitle() != null) {
            mTopBar.setTitle(agreement.getTitle());
        }
        mTvContent.setText(agreement.getContent());
    }
}
