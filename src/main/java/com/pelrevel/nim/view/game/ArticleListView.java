/*
 * Screen that receives a loaded list of articles with their total count.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import java.util.List;

public interface ArticleListView extends BaseView {

    void showArticleList(List<ArticleInfo> list, int total);
}
