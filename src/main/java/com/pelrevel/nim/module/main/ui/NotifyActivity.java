/*
 * Acts as a trampoline for notification taps: it has no UI of its own and finishes within onCreate
 * on every branch. With no logged-in account, it logs out and restarts from SplashActivity.
 * Otherwise it forwards an in-app notification payload to MainActivity, or opens a push payload's
 * notify_url in NewWebViewActvity. Any exception is printed, and the activity still finishes.
 */
package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.ActivityStack;
import com.pelrevel.nim.core.GlobalState;

public class NotifyActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // An empty account from GlobalState means there is no session, so the user is sent to
            // SplashActivity from the current top activity.
            if (TextUtils.isEmpty(GlobalState.getAccount())) {
                UserManager.getInstance().logout2();
                ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
                ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
                finish();
            } else {
                Intent intent = getIntent();
                if (null != intent) {
                    // In-app notifications carry a serializable list; only its first element is
                    // passed to MainActivity, and an empty or null list opens nothing.
                    if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                        ArrayList<Serializable> list = (ArrayList<Serializable>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                        if (list != null && list.size() > 0) {
                            Intent mIntent = new Intent(NotifyActivity.this, MainActivity.class);
                            mIntent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", list.get(0));
                            startActivity(mIntent);
                        }
                    } else {
                        // Without that extra, the extras are read as a push payload made of an
                        // extra JSON string and a title.
                        Bundle bundle = getIntent().getExtras();
                        String extra = "";
                        String tt = null;
                        String url = null;
                        if(bundle!=null){
                            //获取推送的json字符串数据
                            extra = (String) bundle.get("cn.jpush.android.EXTRA");
                            tt = (String) bundle.get("cn.jpush.android.TITLE");

                            if(extra!=null){

                                try {
                                    // Malformed JSON, or JSON without notify_url, throws
                                    // JSONException, which leaves url null so no page opens.
                                    url = new org.json.JSONObject(extra).getString("notify_url");
                                } catch (org.json.JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        // Only URLs starting with http are opened, titled with the push title,
                        // which may be null.
                        if(url!=null&&(url.startsWith("http")||url.startsWith("https"))){

                            NewWebViewActvity.startWebView(this,tt,url);
                        }
                    }
                }
                // Finishing here covers every logged-in branch, whether or not anything was
                // launched.
                finish();
            }
        } catch( Exception e ){
            e.printStackTrace();
            finish();

        }
    }
}
