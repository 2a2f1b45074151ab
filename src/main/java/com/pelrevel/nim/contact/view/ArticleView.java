/*
 * Passes a list of articles to the view together with a separate total count.
 */
package com.pelrevel.nim.contact.view;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import java.util.List;

public interface ArticleView extends BaseView {

    void showArticles(List<ArticleInfo> articles, int total);
}
