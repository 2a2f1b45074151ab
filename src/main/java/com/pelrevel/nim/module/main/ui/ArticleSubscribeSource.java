/*
 * Runs the JavaScript bridge's subscribe action for an article. NewWebViewActvity.onCallback wraps
 * this source in an Observable, and subscribe parses the article JSON with Gson and sends the user
 * to a subscription choice. A single category opens SubscriptionActivity directly, while several
 * open SubscriptionDialog, whose pick comes back through SubscriptionPickListener.
 */
package com.pelrevel.nim.module.main.ui;

import android.text.TextUtils;

import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.dialog.SubscriptionDialog;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;

import app.util.StringUtils;

import java.util.List;

class ArticleSubscribeSource implements io.reactivex.ObservableOnSubscribe<Object> {
    final NewWebViewActvity activity;
    final String action;
    final String articleJson;
    ArticleSubscribeSource(NewWebViewActvity activity,
                           String action, String articleJson) {
        this.activity = activity;
        this.action = action;
        this.articleJson = articleJson;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
        // Only the "SUB" action does anything; any other action falls through to default and the
        // emitter is left untouched.
        switch (action) {
            case "SUB":
                ArticleInfo article = new com.google.gson.Gson().fromJson(articleJson, ArticleInfo.class);
                String subIds = article.getSubIds();
                // Without category ids there is nothing to subscribe to, so the method returns
                // without opening any screen.
                if (TextUtils.isEmpty(subIds)) {
                    return;
                }
                String subNames = article.getSubNames();
                // Ids and names are split on commas and matched by position, so "3,7" with
                // "News,Sports" pairs 3 with News.
                List<String> cateIds = StringUtils.split(subIds, ",");
                List<String> cateNames = StringUtils.split(subNames, ",");
                if (cateIds.size() == 1) {
                    SubscriptionActivity.start(activity, cateNames.get(0), cateIds.get(0));
                } else {
                    SubscriptionDialog dialog = new SubscriptionDialog(activity);
                    dialog.setArticle(article, new SubscriptionPickListener(this));
                    dialog.showDialog();
                }
                break;
            default:
                break;
        }
    }
}
