/*
 * Runs when subscribed, on behalf of a JavaScript bridge callback of NewWebViewActvity. For the
 * SUB type it parses the JSON into an ArticleInfo and opens the article's subscription. A single
 * id opens SubscriptionActivity directly. Several ids show a SubscriptionDialog, whose pick goes
 * through SubscriptionSelectCallback to the same page. Other types do nothing, and nothing is ever
 * emitted to the emitter.
 */
package com.pelrevel.nim.module.main.ui;

import android.text.TextUtils;

import app.util.StringUtils;

import com.google.gson.Gson;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.dialog.SubscriptionDialog;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class ArticleSubscribeEmitter implements ObservableOnSubscribe<Object> {

    final NewWebViewActvity activity;
    final String type;
    final String json;

    ArticleSubscribeEmitter(NewWebViewActvity activity, String type, String json) {
        this.activity = activity;
        this.type = type;
        this.json = json;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        switch (type) {
            case WebJsBridge.SUB_TYPE:
                ArticleInfo articleInfo = new Gson().fromJson(json, ArticleInfo.class);
                String subIds = articleInfo.getSubIds();
                if (TextUtils.isEmpty(subIds)) {
                    // No subscription ids means there is nothing to open, so it returns before the
                    // names are read.
                    return;
                }
                String subNames = articleInfo.getSubNames();
                // separate multiple sub ids/names by comma
                List<String> subIdList = StringUtils.split(subIds, ",");
                List<String> subNameList = StringUtils.split(subNames, ",");
                // Names are paired with ids by position, so index 0 of each list is passed
                // together; for ids "7" and names "News", "News" opens subscription "7". Two or
                // more ids, such as "7,9", go to the dialog instead.
                if (subIdList.size() == 1) {
                    // 1个订阅直接显示
                    SubscriptionActivity.start(activity, subNameList.get(0), subIdList.get(0));
                } else {
                    // 多个订阅显示选择关注弹框
                    SubscriptionDialog subscriptionDialog = new SubscriptionDialog(activity);
                    subscriptionDialog.setArticle(articleInfo, new SubscriptionSelectCallback(this));
                    subscriptionDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
