// Stand-in for SuperWebX5's DefaultWebClient (com.fanneng.android.web.client), not served by any registry.
package com.fanneng.android.web.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The web view's client: the app's client is asked first; web pages load in the web view; a link of
 * another scheme (an app link) is kept out of the web view and, as the open-other-page way says,
 * opened in the app that handles it, after asking (ASK), directly (DERECT) or not at all (DISALLOW).
 */
public class DefaultWebClient extends WebViewClient {

    private final Activity activity;
    private final WebViewClient client;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnkownScheme;

    public DefaultWebClient(Activity activity, WebViewClient client, OpenOtherPageWays openOtherPageWays,
                            boolean interceptUnkownScheme) {
        this.activity = activity;
        this.client = client;
        this.openOtherPageWays = openOtherPageWays == null ? OpenOtherPageWays.ASK : openOtherPageWays;
        this.interceptUnkownScheme = interceptUnkownScheme;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (client != null && client.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("file") || scheme.equals("javascript")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!handled) {
            return interceptUnkownScheme;
        }
        if (openOtherPageWays == OpenOtherPageWays.DERECT) {
            activity.startActivity(intent);
        } else if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage(url)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new OpenOtherPage(intent))
                    .show();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }

    private class OpenOtherPage implements DialogInterface.OnClickListener {
        private final Intent intent;

        OpenOtherPage(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivity(intent);
        }
    }

    /** How a link that another app handles is opened. */
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
