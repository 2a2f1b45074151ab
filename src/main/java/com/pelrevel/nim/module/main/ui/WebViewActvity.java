package com.pelrevel.nim.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.SwipeBackLayout;
import com.netease.nim.uikit.floatwindow.FloatWindow;
import com.pelrevel.nim.App;
import com.pelrevel.nim.kqlt1.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

import app.common.core.base.MvpActivity;
import app.util.ScreenUtils;
import app.util.SpUtils;

/**
 * The app's web page: loads the url it is started with; back, refresh, close and a floating
 * window (the page shrinks to an icon and FLOAT_URL_KEY keeps its url until it is restored).
 */
public class WebViewActvity extends MvpActivity implements WebJsBridge.JsCallback {

    private static final String TITLE_EXTRA = "TITLE_KEY";
    private static final String URL_EXTRA = "URL_KEY";
    private static final String FLOAT_EXTRA = "FROM_FC_KEY";

    LinearLayout mLayoutWeb;
    RelativeLayout mLayoutFc;
    ImageView mIvFc;
    SwipeBackLayout mBackLayout;
    ImageView mIvFcInfo;
    TextView mTvFcInfo;
    private String title;
    private String url;
    com.fanneng.android.web.SuperWebX5 agentWeb;
    public static long lastClickTime;
    /**
     * The page was opened from the floating window (or was made floating since).
     */
    boolean isFloating;
    /**
     * When set, leaving the page shrinks it to the floating window instead of closing it.
     */
    boolean fromFloat;
    float swipeStart = 0.1f;
    float swipeEnd = 0.45f;
    float lastOffset = 1;

    protected com.fanneng.android.web.utils.PermissionInterceptor webEventHandler = new WebViewUrlInterceptor(this);
    protected com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback webStateCallback = new WebViewPageListener(this);
    protected WebChromeClient chromeClient = new WebViewChromeClient(this);
    protected WebViewClient webViewClient = new UrlOverrideWebViewClient(this);

    public static void start(Activity activity, String title, String url) {
        start(activity, title, url, false);
    }

    public static void start(Activity activity, String title, String url, boolean floating) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        Intent intent = new Intent(activity, WebViewActvity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(FLOAT_EXTRA, floating);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_webview;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
        url = getIntent().getStringExtra(URL_EXTRA);
        isFloating = getIntent().getBooleanExtra(FLOAT_EXTRA, false);
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http")) {
            url = "https://" + url;
        }
        if (isFloating) {
            mTvFcInfo.setText("取消浮窗");
            mIvFcInfo.setImageResource(R.mipmap.ic_to_qxfc);
        } else {
            mTvFcInfo.setText("浮窗");
            mIvFcInfo.setImageResource(R.mipmap.ic_to_fc);
        }
        mBackLayout.setSwipeBackListener(new WebViewSwipeBackListener(this));
        agentWeb = com.fanneng.android.web.SuperWebX5.with(this)
                .setSuperWebParent(mLayoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebSettings(com.fanneng.android.web.client.WebDefaultSettingsManager.getInstance())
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
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsBridge(this));
    }

    @Override
    public void onResume() {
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (agentWeb != null && agentWeb.getWebCreator().get().canGoBack()) {
                    agentWeb.back();
                } else {
                    finish();
                }
                break;
            case R.id.layout_refresh:
                if (agentWeb != null) {
                    agentWeb.getLoader().reload();
                }
                break;
            case R.id.layout_close:
                String floatUrl = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
                if (isFloating && !TextUtils.isEmpty(floatUrl)) {
                    fromFloat = true;
                    navigateBack(1);
                } else {
                    finish();
                }
                break;
            case R.id.layout_fc_info:
                if (mTvFcInfo.getText().toString().equals("浮窗")) {
                    fromFloat = true;
                    navigateBack(0);
                } else {
                    mTvFcInfo.setText("浮窗");
                    mIvFcInfo.setImageResource(R.mipmap.ic_to_fc);
                    SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", "");
                    isFloating = false;
                    showToast("已取消浮窗");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed2() {
        if (agentWeb != null && agentWeb.back()) {
            return;
        }
        String floatUrl = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
        if (isFloating && !TextUtils.isEmpty(floatUrl)) {
            fromFloat = true;
            navigateBack(1);
        } else {
            super.onBackPressed2();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (agentWeb != null) {
            agentWeb.uploadFileResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCallback(String type, String json) {
        io.reactivex.Observable.create(new ArticleSubscribeEmitter(this, type, json))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Leaves the page: 0 is the user asking for the floating window (a missing overlay permission
     * opens its settings), 1 is leaving, which floats the page only when fromFloat is set.
     */
    void navigateBack(int requestCode) {
        if (requestCode == 1 && !fromFloat) {
            finish();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            minimizeToFloat();
        } else {
            showToast("该功能需要打开浮窗权限");
            if (requestCode == 0) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        }
    }

    private void minimizeToFloat() {
        isFloating = true;
        SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", agentWeb.getWebCreator().get().getUrl());
        if (FloatWindow.get("old") != null) {
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            return;
        }
        if (FloatWindow.get("cancel2") == null) {
            FloatWindow.with(getApplicationContext()).setTag("cancel2").setView(R.layout.layout_window)
                    .setCancelParam2(320).setMoveType(1, 0, 0).setDesktopShow(false).build();
        }
        if (FloatWindow.get("cancel") == null) {
            FloatWindow.with(getApplicationContext()).setTag("cancel").setView(R.layout.layout_window)
                    .setCancelParam2(300).setMoveType(1, 0, 0).setDesktopShow(false).build();
        }
        ImageView ivIcon = new ImageView(App.getInstance());
        ivIcon.setBackgroundResource(R.mipmap.btn_fc);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        FloatWindow.with(getApplicationContext())
                .setTag("old")
                .setView(ivIcon)
                .setMoveType(3, 0, 0)
                .setWidth(screenWidth / 15)
                .setHeight(screenWidth / 15)
                .setX(0, 0.80f)
                .setY(screenHeight / 3 * 2)
                .setParentHeight(screenHeight)
                .setMoveStyle(300, new AccelerateInterpolator())
                .setDesktopShow(false)
                .build();
        ivIcon.setOnClickListener(new WebViewFloatRestoreListener(this));
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Hands a payment app link (an intent: url) to the app that opens it.
     */
    void startAlipayPage(String link) {
        try {
            Intent intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The swipe reached (x, y): in the bottom-right corner the page will float when released.
     */
    void dispatchSwipeOffset(float x, float y) {
        float fcSize = getResources().getDimension(R.dimen.fc_size);
        if (x + fcSize >= ScreenUtils.getScreenWidth(this) && y + fcSize >= ScreenUtils.getScreenHeight(this)) {
            mIvFc.setImageResource(R.drawable.icon_fc_2);
            mLayoutFc.setBackgroundResource(R.drawable.bg_fc_gray);
            fromFloat = true;
        } else {
            mIvFc.setImageResource(R.drawable.icon_fc_1);
            mLayoutFc.setBackgroundResource(R.drawable.bg_fc_gray1);
            fromFloat = false;
        }
    }
}
