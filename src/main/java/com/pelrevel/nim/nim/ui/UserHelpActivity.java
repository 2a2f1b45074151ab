/*
 * Shows the server's help documents in one text view. initData finds the views, sets up the top
 * bar, shows the loading indicator and asks HelpPresenter to load. The presenter answers through
 * showHelps or onLoadFinish, and both hide the indicator again. Messages from the presenter become
 * toasts.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.StringRes;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.common.core.base.MvpActivity;
import app.util.LoadingHelper;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.favourable.view.HelpView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.HelpPresenter;

import java.util.List;

/**
 * 使用帮助 page, opened from the first-run dialog and from the settings: the server's help
 * documents, one after another.
 */
public class UserHelpActivity extends MvpActivity<HelpPresenter> implements HelpView {

    TopBar mTopBar;
    TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_page;
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this, this);
    }

    @Override
    protected void initData() {
        mTopBar = findViewById(R.id.top_bar);
        mTvContent = findViewById(R.id.tv_content);
        mTopBar.setTitle("使用帮助");
        // The back button's click goes to a UserHelpCloseListener built with this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(new UserHelpCloseListener(this));
        // The indicator is shown before the request starts, so the reply's hideLoading always
        // comes after it.
        showLoading();
        presenter.loadHelp();
    }

    @Override
    public void showHelps(List<HelpInfo> helpInfoList) {
        hideLoading();
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Documents are joined with a blank line between them: titles A and B give "A\n<A's
        // content>\n\nB\n<B's content>". An empty list leaves the view empty.
        for (HelpInfo info : helpInfoList) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            // Html.fromHtml turns the content's tags into styled spans, while the title stays
            // plain text; null content is treated as an empty string, so only the title shows.
            text.append(info.getTitle()).append("\n")
                    .append(Html.fromHtml(info.getContent() == null ? "" : info.getContent()));
        }
        mTvContent.setText(text);
    }

    @Override
    public void onLoadFinish() {
        hideLoading();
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
