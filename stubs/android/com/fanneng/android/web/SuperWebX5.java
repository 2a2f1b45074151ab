// Stand-in for SuperWebX5 (com.fanneng.android.web), the AgentWeb-style wrapper on Tencent X5; not served by any registry.
package com.fanneng.android.web;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fanneng.android.web.client.ChromeClientCallbackManager;
import com.fanneng.android.web.client.DefaultWebClient;
import com.fanneng.android.web.client.WebDefaultSettingsManager;
import com.fanneng.android.web.client.WebLifeCycle;
import com.fanneng.android.web.client.WebSettings;
import com.fanneng.android.web.js.JsInterfaceHolder;
import com.fanneng.android.web.progress.WebCreator;
import com.fanneng.android.web.utils.PermissionInterceptor;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web view put into the app's container with a thin progress bar over it, its settings, clients,
 * title callback and JavaScript objects set up from the builder, handing everything on to the
 * (X5 stand-in) WebView. Downloads, file choosing and page permission prompts are not handled:
 * the notify icon, parallel download and permission interceptor are accepted and not used.
 */
public class SuperWebX5 {

    private final Activity activity;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final ILoader loader;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final ProgressBar progressBar;
    private final CommonSuperBuilder setup;

    private SuperWebX5(CommonSuperBuilder setup) {
        this.setup = setup;
        this.activity = setup.activity;
        WebView webView;
        ViewGroup content;
        if (setup.webLayout != null) {
            webView = setup.webLayout.getWeb();
            content = setup.webLayout.getLayout();
        } else {
            webView = new WebView(activity);
            content = webView;
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (setup.useIndicator) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setVisibility(View.GONE);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            progressBar = null;
        }
        setup.parent.addView(frame, setup.layoutParams);
        this.webCreator = new WebCreator(webView);
        this.webLifeCycle = new WebLifeCycle(webView);
        this.loader = new ILoader(webView);
        this.jsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static SuperBuilder with(Activity activity) {
        return new SuperBuilder(activity);
    }

    public static SuperBuilderFragment with(Fragment fragment) {
        return new SuperBuilderFragment(fragment.getActivity());
    }

    private void ready() {
        WebView webView = webCreator.get();
        WebSettings settings = setup.webSettings != null ? setup.webSettings : WebDefaultSettingsManager.getInstance();
        settings.toSetting(webView);
        webView.setWebViewClient(new DefaultWebClient(activity, setup.webViewClient, setup.openOtherPageWays,
                setup.interceptUnkownScheme));
        webView.setWebChromeClient(new ChromeClient());
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public ILoader getLoader() {
        return loader;
    }

    /** Goes back a page if the web view can; false when there is no page to go back to. */
    public boolean back() {
        WebView webView = webCreator.get();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Results of a file chooser; the stand-in opens none, so there is nothing to take. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
    }

    /** Shows the progress, then hands progress and titles on to the app's client and callback. */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
            if (setup.webChromeClient != null) {
                setup.webChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (setup.webChromeClient != null) {
                setup.webChromeClient.onReceivedTitle(view, title);
            }
            if (setup.receivedTitleCallback != null) {
                setup.receivedTitleCallback.onReceivedTitle(view, title);
            }
        }
    }

    public static class SuperBuilder {
        private final Activity activity;

        private SuperBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfigIndicatorBuilder setSuperWebParent(ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            return new ConfigIndicatorBuilder(new CommonSuperBuilder(activity, viewGroup, lp));
        }
    }

    public static class ConfigIndicatorBuilder {
        private final CommonSuperBuilder builder;

        private ConfigIndicatorBuilder(CommonSuperBuilder builder) {
            this.builder = builder;
        }

        public IndicatorBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return new IndicatorBuilder(builder);
        }
    }

    public static class IndicatorBuilder {
        private final CommonSuperBuilder builder;

        private IndicatorBuilder(CommonSuperBuilder builder) {
            this.builder = builder;
        }

        /**
         * No colour is set, so the bar keeps the look of the platform's horizontal progress style
         * rather than the library's own coloured indicator.
         */
        public CommonSuperBuilder defaultProgressBarColor() {
            return builder;
        }
    }

    public static final class SuperBuilderFragment {
        private final Activity activity;

        private SuperBuilderFragment(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilderForFragment setSuperWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilderForFragment(new CommonSuperBuilder(activity, v, lp));
        }
    }

    public static class IndicatorBuilderForFragment {
        private final CommonSuperBuilder builder;

        private IndicatorBuilderForFragment(CommonSuperBuilder builder) {
            this.builder = builder;
        }

        public CommonSuperBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }
    }

    /** The settings both the activity and the fragment builders end in. */
    public static class CommonSuperBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private IWebLayout webLayout;
        private WebSettings webSettings;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private ChromeClientCallbackManager.ReceivedTitleCallback receivedTitleCallback;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnkownScheme;

        private CommonSuperBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonSuperBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonSuperBuilder setWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public CommonSuperBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonSuperBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonSuperBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            this.receivedTitleCallback = callback;
            return this;
        }

        public CommonSuperBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            return this;
        }

        public CommonSuperBuilder setNotifyIcon(int icon) {
            return this;
        }

        public CommonSuperBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonSuperBuilder interceptUnkownScheme() {
            this.interceptUnkownScheme = true;
            return this;
        }

        public CommonSuperBuilder openParallelDownload() {
            return this;
        }

        public PreSuperWeb createSuperWeb() {
            return new PreSuperWeb(new SuperWebX5(this));
        }
    }

    public static class PreSuperWeb {
        private final SuperWebX5 superWebX5;
        private boolean isReady;

        private PreSuperWeb(SuperWebX5 superWebX5) {
            this.superWebX5 = superWebX5;
        }

        public PreSuperWeb ready() {
            if (!isReady) {
                superWebX5.ready();
                isReady = true;
            }
            return this;
        }

        public SuperWebX5 go(String url) {
            ready();
            superWebX5.loader.loadUrl(url);
            return superWebX5;
        }
    }
}
