package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;

public interface FriendArticleView extends BaseView {

    void showFriendArticleUpdated(FriendArticleNewEntity entity);
}
