/*
 * Hosts a page in a SuperWebX5 web view and lets the user shrink it to a floating icon that
 * reopens the same page. Launchers pass the title, URL and a from-float flag through the intent;
 * initData reads them, sets the float toggle label and builds the web view. Close, back and a
 * completed swipe all route through handleFloatPermission, which either finishes or calls
 * minimizeToFloat. That method saves the current URL under FLOAT_URL_KEY in SpUtils and builds the
 * floating windows. Helper classes in this package share the package-private fields, and the JS
 * bridge reports actions back through onCallback.
 */
package com.pelrevel.nim.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.SwipeBackLayout;
import com.netease.nim.uikit.floatwindow.FloatWindow;
import com.pelrevel.nim.App;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.ServerUrls;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

import app.common.core.base.MvpActivity;
import app.ui.base.BasePresenter;
import app.core.common.util.ActivityUtils;
import app.core.common.util.RomUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;

public class NewWebViewActvity extends MvpActivity implements WebJsBridge.JsCallback {

    private static final String TITLE_EXTRA = "TITLE_KEY";
    private static final String URL_EXTRA = "URL_KEY";
    private static final String MEIQIA_URL = "https://static.meiqia.com/dist/standalone.html?_=t&eid=YOUR_MEIQIA_EID";
    private static final String FROM_FC_EXTRA = "FROM_FC_KEY";

    @BindView(R.id.layout_web)
    LinearLayout mLayoutWeb;
    @BindView(R.id.layout_fc)
    RelativeLayout mLayoutFc;
    @BindView(R.id.iv_fc)
    ImageView mIvFc;
    @BindView(R.id.backLayout)
    SwipeBackLayout mBackLayout;
    @BindView(R.id.iv_fc_info)
    ImageView mIvFcInfo;
    @BindView(R.id.tv_fc_info)
    TextView mTvFcInfo;
    private String title;
    private String url;
    private com.fanneng.android.web.SuperWebX5 agentWeb;
    /**
     * Shared by both launchers: a launch within 1000 ms of the previous one is dropped, so a click
     * at t=1500 after one at t=1000 returns early.
     */
    public static long lastClickTime;
    /**
     * True when this page was reopened from the floating icon. It changes the toggle label and
     * makes close and back minimize again instead of finishing.
     */
    boolean fromFloatWindow;
    /**
     * Swipe fractions that bound the corner target: below hideThreshold the target is hidden, and
     * between the two its offset scales from 1 down to 0.
     */
    float hideThreshold = 0.1f;
    float showThreshold = 0.45f;
    /**
     * Last translate offset applied to the corner target, kept so the next animation starts where
     * the previous one ended.
     */
    float animScale = 1;
    /**
     * Set when a swipe drags the target into the bottom-right corner, or when a float-opened page
     * is closed. handleFloatPermission(1) minimizes only while this is true.
     */
    boolean floatInCorner = false;
    boolean floatShown = false;

    public static void startWebView(Activity activity, String title, String url) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        Intent intent = new Intent(activity, NewWebViewActvity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        activity.startActivity(intent);
    }

    /**
     * Same as startWebView, plus the from-float flag that initData reads back.
     */
    public static void startWebViewWithFc(Activity activity, String title, String url, boolean fromFc) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        Intent intent = new Intent(activity, NewWebViewActvity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(FROM_FC_EXTRA, fromFc);
        activity.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_webview;
    }

    @Override
    protected void initData() {
        ActivityUtils.setup(activity);
        title = getIntent().getStringExtra(TITLE_EXTRA);
        url = getIntent().getStringExtra(URL_EXTRA);
        fromFloatWindow = getIntent().getBooleanExtra(FROM_FC_EXTRA, false);
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = "https://" + url;
        }
        // Pages from the icon label the toggle as cancel-float, and other pages label it as float;
        // onViewClicked branches on this exact text.
        if (fromFloatWindow) {
            mTvFcInfo.setText("取消浮窗");
            mIvFcInfo.setImageResource(R.mipmap.ic_to_qxfc);
        } else {
            mTvFcInfo.setText("浮窗");
            mIvFcInfo.setImageResource(R.mipmap.ic_to_fc);
        }
        // The swipe listener reads the thresholds and calls back into this activity, so it is
        // attached here, before the user can drag.
        mBackLayout.setSwipeBackListener(new FcSwipeListener(this));
        initWeb();
    }

    private void initWeb() {
        // Builds the web view inside mLayoutWeb, filling it (-1 is MATCH_PARENT), wires in the
        // client, title and permission callbacks held in fields, and loads url. Field initializers
        // run at construction, so those callbacks already exist here.
        this.agentWeb = com.fanneng.android.web.SuperWebX5.with(this)
                .setSuperWebParent(mLayoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebLayout(createIndicator())
                .setWebSettings(registerNetReceiver())
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setReceivedTitleCallback(webStateCallback)
                .setPermissionInterceptor(webEventHandler)
                .setNotifyIcon(R.mipmap.download)
                .setOpenOtherPageWays(com.fanneng.android.web.client.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .openParallelDownload()
                .createSuperWeb()
                .ready()
                .go(url);
        // Exposes WebJsBridge to page scripts under the name "android"; its callbacks arrive in
        // onCallback.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsBridge(this));
    }

    @Override
    public void onResume() {
        // Web lifecycle events are forwarded only after initWeb has created agentWeb.
        if (agentWeb != null) {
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
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    @OnClick({R.id.layout_back, R.id.layout_refresh, R.id.layout_close, R.id.layout_fc_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (agentWeb != null) {
                    // Back steps one page back in web history if it can, and otherwise leaves the
                    // activity.
                    if (agentWeb.getWebCreator().get().canGoBack()) {
                        agentWeb.back();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.layout_refresh:
                if (agentWeb != null) {
                    agentWeb.getLoader().reload();
                }
                break;
            case R.id.layout_close:
                // A page reopened from the icon whose URL is still saved minimizes back to the
                // icon when closed; any other page just finishes.
                String floatUrl = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
                if (fromFloatWindow && !TextUtils.isEmpty(floatUrl)) {
                    floatInCorner = true;
                    handleFloatPermission(1);
                } else {
                    finish();
                }
                break;
            case R.id.layout_fc_info:
                // The label text picks the branch. "浮窗" asks to minimize with code 0, which may
                // open the permission settings. The other label cancels the float by clearing the
                // saved URL and the flag.
                if (mTvFcInfo.getText().toString().equals("浮窗")) {
                    handleFloatPermission(0);
                } else {
                    mTvFcInfo.setText("浮窗");
                    mIvFcInfo.setImageResource(R.mipmap.ic_to_fc);
                    // Clearing FLOAT_URL_KEY stops later close, back and swipe paths from
                    // minimizing this page.
                    SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", "");
                    fromFloatWindow = false;
                    showToast("已取消浮窗");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed2() {
        if (agentWeb != null) {
            // back() returns false when there is no history; only then is closing considered,
            // using the same float rule as the close button.
            if (!agentWeb.back()) {
                String url = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
                if (fromFloatWindow && !TextUtils.isEmpty(url)) {
                    floatInCorner = true;
                    handleFloatPermission(1);
                } else {
                    super.onBackPressed2();
                }
            }
        } else {
            super.onBackPressed2();
        }
    }

    /**
     * Returning null leaves the web layout to the SuperWebX5 default.
     */
    protected com.fanneng.android.web.IWebLayout createIndicator() {
        return null;
    }


    protected com.fanneng.android.web.utils.PermissionInterceptor webEventHandler = new WebViewUrlInterceptor(this);

    protected com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback webStateCallback = new WebViewPageListener(this);

    protected WebChromeClient chromeClient = new WebViewChromeClient(this);

    public com.fanneng.android.web.client.WebSettings registerNetReceiver() {
        return com.fanneng.android.web.client.WebDefaultSettingsManager.getInstance();
    }

    protected WebViewClient webViewClient = new UrlOverrideWebViewClient(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.agentWeb.uploadFileResult(requestCode, resultCode, data);
    }

    @Override
    public void onCallback(String action, String articleJson) {
        // Bridge callbacks are wrapped in an Observable that subscribes on the main thread, so
        // ArticleSubscribeSource can open activities and dialogs. Nothing observes its emissions.
        io.reactivex.Observable.create(new ArticleSubscribeSource(this, action, articleJson))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Builds the detail URL from ServerUrls.BASE_URL plus the article id, user token and user id
     * as query parameters. It opens the URL through startWebView, so the 1000 ms debounce applies.
     */
    public static void startArticleDetail(Activity activity, String articleTitle, String articleId) {
        StringBuffer sb = new StringBuffer();
        sb.append(ServerUrls.BASE_URL).append("ConsultationDetails/index.html")
                .append("?id=").append(articleId)
                .append("&token=").append(UserManager.getInstance().getToken())
                .append("&userId=").append(UserManager.getInstance().getUserId2());
        Log.d("print", "startArticleDetail: " + articleId);
        startWebView(activity, articleTitle, sb.toString());
    }

    /**
     * Code 0 comes from the float toggle, and code 1 comes from close, back or a completed swipe.
     * Code 1 without floatInCorner just finishes. Otherwise, on API 23 and up the overlay
     * permission is checked: if granted, the page minimizes; if missing, a toast is shown, then
     * code 0 opens the permission screen and code 1 finishes. Below API 23 there is no runtime
     * check, so the page minimizes directly.
     */
    final void handleFloatPermission(int requestCode) {
        if (requestCode == 1 && !floatInCorner) {
            finish();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(NewWebViewActvity.this)) {
                minimizeToFloat();
            } else {
                showToast("该功能需要打开浮窗权限");
                if (requestCode == 0) {
                    try {
                        // The RomUtils check picks a vendor-specific security screen; otherwise
                        // the standard overlay-permission settings for this package are opened. A
                        // failure to launch either is swallowed, and the page stays open.
                        if (RomUtils.isMeizu()) {
                            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.putExtra("packageName", getPackageName());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    finish();
                }
            }
        } else {
            minimizeToFloat();
        }
    }

    /**
     * Saves the page's current URL for the icon to reopen, makes sure the floating windows exist,
     * then finishes with a slide-out transition.
     */
    private void minimizeToFloat() {
        floatShown = true;
        SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", agentWeb.getWebCreator().get().getUrl());
        // If the icon window already exists it is reused: only the new URL is saved and the page
        // closes.
        if (FloatWindow.get("old") != null) {
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            return;
        }
        // The two cancel windows are built once each and kept across minimizes;
        // FloatIconClickListener destroys them by these same tags.
        if (FloatWindow.get("cancel2") == null) {
            FloatWindow
                    .with(getApplicationContext())
                    .setTag("cancel2")
                    .setView(R.layout.layout_window)
                    .setCancelParam2(320)
                    .setMoveType(1, 0, 0)
                    .setDesktopShow(false)
                    .build();
        }
        if (FloatWindow.get("cancel") == null) {
            FloatWindow
                    .with(getApplicationContext())
                    .setTag("cancel")
                    .setView(R.layout.layout_window)
                    .setCancelParam2(300)
                    .setMoveType(1, 0, 0)
                    .setDesktopShow(false)
                    .build();
        }
        // The icon is a square one fifteenth of the screen width, so 72 px on a 1080 px screen,
        // placed at two thirds of the screen height.
        ImageView ivIcon = new ImageView(App.getInstance());
        ivIcon.setBackgroundResource(R.mipmap.btn_fc);
        FloatWindow
                .with(getApplicationContext())
                .setTag("old")
                .setView(ivIcon)
                .setMoveType(3, 0, 0)
                .setWidth(ScreenUtils.getScreenWidth(NewWebViewActvity.this) / 15)
                .setHeight(ScreenUtils.getScreenWidth(NewWebViewActvity.this) / 15)
                .setX(0, 0.80f)
                .setY(ScreenUtils.getScreenHeight(NewWebViewActvity.this) / 3 * 2)
                .setParentHeight(ScreenUtils.getScreenHeight(NewWebViewActvity.this))
                .setMoveStyle(300, new AccelerateInterpolator())
                .setDesktopShow(false)
                .build();
        // Tapping the icon reopens the saved URL through FloatIconClickListener.
        ivIcon.setOnClickListener(new FloatIconClickListener(this));
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Parses an intent: URI as a browsable intent with component and selector cleared, so it
     * resolves through normal intent matching. Parse or launch errors are only printed.
     */
    void openIntentUrl(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on each swipe move. The corner target turns active only when a square of fc_size at
     * (x, y) reaches both the right and bottom screen edges. With fc_size 100 on a 1080x1920
     * screen, that means x >= 980 and y >= 1820.
     */
    void updateFloatIcon(float x, float y) {
        float fcSize = getResources().getDimension(R.dimen.fc_size);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        if (x + fcSize >= screenWidth && y + fcSize >= screenHeight) {
            mIvFc.setImageResource(R.drawable.icon_fc_2);
            mLayoutFc.setBackgroundResource(R.drawable.bg_fc_gray);
            floatInCorner = true;
        } else {
            mIvFc.setImageResource(R.drawable.icon_fc_1);
            mLayoutFc.setBackgroundResource(R.drawable.bg_fc_gray1);
            floatInCorner = false;
        }
    }
}
