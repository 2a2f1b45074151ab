/*
 * Shows an article's page from the server inside a SuperWebX5 web view. newInstance packs title,
 * id and article into arguments. initView reads them and builds the page address with the user's
 * token and id, and onActivityCreated mounts the web view into mLayoutWeb, loads that address and
 * registers the "android" bridge. Bridge calls and the subscribe button both end in onCallback,
 * which runs an ArticleSubscribeSource on the main thread. The web view's resume, pause and
 * destroy follow the fragment's lifecycle.
 */
package com.pelrevel.nim.module.find.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.google.gson.Gson;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.main.ui.WebJsBridge;
import com.pelrevel.nim.net.ServerUrls;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * An article's page from the server, with back, reload, close, its subscriptions and copying its
 * address. The page can open a subscription through the "android" bridge.
 */
public class ArticleDetailFragment extends FragmentHost<BasePresenter> implements WebJsBridge.JsCallback {

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String ID_KEY = "ID_KEY";
    private static final String ARTICLE_KEY = "ARTICLE_KEY";

    LinearLayout mLayoutWeb;
    TextView tv_title;

    /**
     * Built in initView. It carries the token and user id as query parameters, which the copy
     * button strips off.
     */
    String url;
    ArticleInfo article;
    /**
     * Null until onActivityCreated builds it, which is why every lifecycle and click method checks
     * it first.
     */
    com.fanneng.android.web.SuperWebX5 agentWeb;

    /**
     * These four are handed to the web builder in onActivityCreated, so they have to exist before
     * it runs, as field initializers guarantee.
     */
    protected com.fanneng.android.web.utils.PermissionInterceptor webEventHandler = new ArticleWebInterceptor(this);
    protected com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback webStateCallback = new ArticlePageListener(this);
    protected WebChromeClient chromeClient = new ArticleChromeClient(this);
    protected WebViewClient webViewClient = new ArticleWebViewClient(this);

    public static ArticleDetailFragment newInstance(String title, String articleId, ArticleInfo article) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(ID_KEY, articleId);
        // The article travels as a Serializable and may be null; the subscribe button then does
        // nothing.
        args.putSerializable(ARTICLE_KEY, article);
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(BaseFragment host, String title, String articleId, ArticleInfo article) {
        host.start(newInstance(title, articleId, article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_detail;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments the id stays empty, and the page is still requested with an empty id.
        String articleId = "";
        if (args != null) {
            tv_title.setText(args.getString(TITLE_KEY, ""));
            articleId = args.getString(ID_KEY, "");
            article = (ArticleInfo) args.getSerializable(ARTICLE_KEY);
        }
        // Example: id 7 gives BASE_URL + "ConsultationDetails/index.html?id=7&token=…&userId=…".
        url = ServerUrls.BASE_URL + "ConsultationDetails/index.html"
                + "?id=" + articleId
                + "&token=" + UserManager.getInstance().getToken()
                + "&userId=" + UserManager.getInstance().getUserId2();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills mLayoutWeb with the web view at match-parent size (-1, -1), then loads url. This
        // requires url to have been built by initView already.
        agentWeb = com.fanneng.android.web.SuperWebX5.with(this)
                .setSuperWebParent(mLayoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebSettings(com.fanneng.android.web.client.WebDefaultSettingsManager.getInstance())
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setReceivedTitleCallback(webStateCallback)
                .setPermissionInterceptor(webEventHandler)
                .setNotifyIcon(R.mipmap.download)
                .setOpenOtherPageWays(com.fanneng.android.web.client.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .createSuperWeb()
                .ready()
                .go(url);
        // Registers the bridge under the name "android", which is how the page reaches onCallback.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsBridge(this));
    }

    /**
     * Hands an app link of the page to the app that handles it.
     */
    void startApp(String link) {
        try {
            // ACTION_VIEW on the link's Uri lets the system choose the handling app. If none
            // exists, startActivity throws and the catch shows a toast instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        } catch (Exception e) {
            showToast("未安装相应的应用");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Steps back in the page history first. The fragment pops only when the web view
                // isn't built or back() reports there is nowhere to go.
                if (agentWeb == null || !agentWeb.back()) {
                    pop();
                }
                break;
            case R.id.layout_refresh:
                if (agentWeb != null) {
                    agentWeb.getLoader().reload();
                }
                break;
            case R.id.layout_close:
                pop();
                break;
            case R.id.layout_sub:
                if (article != null) {
                    // Sends the same action and JSON shape that the page passes through the
                    // bridge, so both take one path.
                    onCallback(WebJsBridge.SUB_TYPE, new Gson().toJson(article));
                }
                break;
            case R.id.layout_copy:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // Copies only the part before "&token=", so the token and user id never reach
                    // the clipboard. For example, "…index.html?id=7&token=x&userId=y" becomes
                    // "…index.html?id=7".
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", url.substring(0, url.indexOf("&token="))));
                    showToast("链接已复制");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallback(String action, String articleJson) {
        // subscribeOn the main thread runs the source's work on the UI thread, whichever thread
        // made the call, including the page's bridge.
        io.reactivex.Observable.create(new ArticleSubscribeSource(this, action, articleJson))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            // The web view is resumed before the fragment's own resume and paused before its
            // pause.
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroyView2() {
        if (agentWeb != null) {
            // Destroys the web view when the fragment's view goes away. Without it the page would
            // keep running after the screen is gone.
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
