/*
 * Shows a web page inside a fragment using a SuperWebX5 web view. The layout is inflated in
 * onCreateView, and onActivityCreated then loads the url stored earlier through setUrl, so setUrl
 * has to be called before the activity is created. Loading wires in progress, title and permission
 * callbacks and exposes a JavaScript bridge named android. A floating button reloads the page.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.WebJsBridge;
import com.tencent.smtt.sdk.WebChromeClient;

public class WebFragment extends TFragment implements WebJsBridge.JsCallback {
    private View rootView;
    //-- 网页相关
    String url;
    LinearLayout webContainer;
    FloatingActionButton refreshButton;

    com.fanneng.android.web.SuperWebX5 webManager;
    private String loadedUrl;

    protected com.fanneng.android.web.utils.PermissionInterceptor webEventHandler = new WebUrlInterceptor(this);

    //|-- 加载进度回调
    protected WebChromeClient webChromeClient = new WebProgressListener(this);
    protected com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback webViewClient = new WebPageListener(this);

    public static WebFragment newInstance() {
        return new WebFragment();
    }

    private void loadUrl(String url) {
        loadedUrl = url;
        // A new web manager is built on each call, filling webContainer at match-parent size (-1
        // is MATCH_PARENT); downloads notify with the download icon and may run in parallel, and
        // links to other apps ask the user first.
        webManager = com.fanneng.android.web.SuperWebX5.with(this).setSuperWebParent(webContainer
                , new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebLayout(getWebBuilderConfig())
                .setWebSettings(getWebConfig())
                .setWebChromeClient(webChromeClient)
                .setReceivedTitleCallback(webViewClient)
                .setPermissionInterceptor(webEventHandler)
                .setNotifyIcon(R.mipmap.download)
                .setOpenOtherPageWays(com.fanneng.android.web.client.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .openParallelDownload()
                .createSuperWeb()
                .ready()
                .go(url);
        // The bridge is attached after go(url) starts loading, and page scripts reach it under the
        // name android.
        webManager.getJsInterfaceHolder().addJavaObject("android", new WebJsBridge(this));
    }

    /**
     * Passed to setWebLayout as null unless a subclass overrides it.
     */
    protected com.fanneng.android.web.IWebLayout getWebBuilderConfig() {
        return null;
    }

    public com.fanneng.android.web.client.WebSettings getWebConfig() {
        return com.fanneng.android.web.client.WebDefaultSettingsManager.getInstance();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadUrl(url);

        refreshButton.setOnClickListener(new WebReloadClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here because onActivityCreated later uses webContainer and
        // refreshButton.
        rootView = inflater.inflate(R.layout.nim_team_tab_home_page, container, false);
        webContainer = rootView.findViewById(R.id.layout_web);
        refreshButton = rootView.findViewById(R.id.fab_refersh);

        return rootView;
    }

    @Override
    public void onCallback(String type, String data) {
    }
}
