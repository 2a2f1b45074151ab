/*
 * Screen for a paged list of friend articles. It receives list results, coded errors, and the
 * start of list loads and deletes. The plain-message error and refresh-complete callbacks do
 * nothing unless overridden.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import java.util.List;

public interface FriendArticleListView extends BaseView {

    void showFriendArticleList(List<FriendArticleNewEntity> list, int page, int total);

    void showError(int code, String message);

    void onDeleteStart();

    void onDeleteSuccess();

    void onListStart();

    default void showError(String message) {
    }

    default void onRefreshComplete() {
    }
}
