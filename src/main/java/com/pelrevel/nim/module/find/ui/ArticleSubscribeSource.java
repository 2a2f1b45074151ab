/*
 * Turns a subscribe request from the article page into navigation: for "SUB" it parses the JSON
 * data into an ArticleInfo and splits its comma-separated ids and names, then either opens
 * SubscriptionActivity or shows a SubscriptionDialog whose callback opens it for the chosen entry.
 */
package com.pelrevel.nim.module.find.ui;

import android.text.TextUtils;

import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.dialog.SubscriptionDialog;

import app.util.StringUtils;

import java.util.List;

final class ArticleSubscribeSource implements io.reactivex.ObservableOnSubscribe<Object> {
    ArticleSubscribeSource(ArticleDetailFragment f, String a2, String a3) {
        fragment = f;
        subscribeAction = a2;
        subscribeData = a3;
    }
    final ArticleDetailFragment fragment;
    final String subscribeAction;
    final String subscribeData;
    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> p1) throws Exception {

        // Only "SUB" is handled; any other action falls through and does nothing.
        switch (subscribeAction) {
            case "SUB":
                ArticleInfo articleInfo = new com.google.gson.Gson().fromJson(subscribeData, ArticleInfo.class);
                String subIds = articleInfo.getSubIds();
                // Empty or null ids end the request before the names are read or anything opens.
                if (TextUtils.isEmpty(subIds)) return;
                String subNames = articleInfo.getSubNames();
                List<String> ids = StringUtils.split(subIds, ",");
                List<String> names = StringUtils.split(subNames, ",");
                // Names pair with ids by position: ids "7" with names "News" opens ("News", "7")
                // directly, while ids "7,9" needs a choice, so the dialog is shown.
                if (ids.size() == 1) {
                    SubscriptionActivity.start(fragment.activity, names.get(0), ids.get(0));
                } else {
                    SubscriptionDialog dialog = new SubscriptionDialog(fragment.activity);
                    dialog.setArticle(articleInfo, new ArticleSubscriptionCallback(this));
                    dialog.show();
                }
                break;
        }
    }
}
