/*
 * Screen that receives the article categories it should show.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.ArticleType;
import java.util.List;

public interface ArticleTypeView extends BaseView {

    void showArticleTypes(List<ArticleType> typeList);
}
