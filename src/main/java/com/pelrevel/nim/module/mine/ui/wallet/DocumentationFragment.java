/*
 * Shows a title and a text body inside a WebView. newInstance and showDocumentation put both
 * strings into the arguments bundle. initViews reads them back, adds a code-built WebView to the
 * layout and loads the body after HtmlUtil.toHtml has converted it. Links keep loading in the same
 * WebView, and onDestroyView removes and destroys the WebView. The screen has no presenter.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.util.HtmlUtil;

public class DocumentationFragment extends MvpFragment<BasePresenter> {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    private WebView webView;
    private String content;

    private static final String titleKey = "TITLE_KEY";
    private static final String contentKey = "CONTENT_KEY";

    /**
     * Helper that builds the fragment and passes it straight to the host's showFragment.
     */
    public static void showDocumentation(FragmentHost host, String title, String content) {
        host.showFragment(newInstance(title, content));
    }

    public static DocumentationFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(titleKey, title);
        args.putString(contentKey, content);
        DocumentationFragment fragment = new DocumentationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_documentation;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        mTopBar.getBackView().setOnClickListener(new DocumentationClickListener(this));
        // Without arguments, the title stays unset and content stays null. The null content is
        // then passed to HtmlUtil.toHtml.
        if (getArguments() != null) {
            String title = getArguments().getString(titleKey);
            content = getArguments().getString(contentKey);
            mTopBar.setTitle(title);
        }

        // The WebView is built with the application context rather than the activity and added in
        // code, so it holds no reference to the activity.
        webView = new WebView(getActivity().getApplicationContext());
        mLayout.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DocumentationWebViewClient());
        // The body is loaded as inline HTML with an about:blank base URL, so no page is fetched
        // for the initial content.
        webView.loadDataWithBaseURL("about:blank", HtmlUtil.toHtml(content), "text/html", "utf-8", null);
    }

    private class DocumentationWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loadUrl keeps each link inside this WebView instead of handing
            // it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is removed from its parent before teardown, because a WebView must be out of
        // the view hierarchy before destroy.
        ViewParent vp = webView.getParent();
        if (vp != null) {
            ViewGroup vg = (ViewGroup) vp;
            vg.removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        // A fresh instance is made by initViews if the view is rebuilt.
        webView = null;
    }
}
