/*
 * Screen that receives one updated friend article, a list of articles from a start index with a
 * total, coded errors, and the success of a delete.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;

import java.util.List;

public interface FriendArticleView extends BaseView {

    void showFriendArticleUpdated(FriendArticleNewEntity entity);

    void showFriendArticleList(List<FriendArticleNewEntity> list, int start, int total);

    void showError(int code, String message);

    void onDeleteSuccess();
}
