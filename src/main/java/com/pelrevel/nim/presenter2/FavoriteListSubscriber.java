/*
 * Delivers one page of FavoriteInfo from FavoritePresenter.loadFavorites to the FavoriteView and
 * carries the requested page number along with the data.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.FavoriteView;

import java.util.List;

class FavoriteListSubscriber extends BaseListSubscriber<FavoriteInfo> {
    final FavoritePresenter presenter;
    /**
     * The page as requested, not a value read from the response; it is passed as the first
     * argument of showFavorites.
     */
    final int page;

    FavoriteListSubscriber(FavoritePresenter presenter, int page){
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void initView() {
        // initView calls onLoadFinish, not a loading call.
        if(presenter.view != null) ((FavoriteView) presenter.view).onLoadFinish();
    }

    @Override
    public void onSuccessList(List<FavoriteInfo> data, int totalSize) {
        if(presenter.view != null)
            ((FavoriteView) presenter.view).showFavorites(page, data, totalSize);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        // Failure and error both show the empty state and discard errCode and errMsg.
        if(presenter.view != null) ((FavoriteView) presenter.view).showFavoriteEmpty();
    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((FavoriteView) presenter.view).showFavoriteEmpty();
    }

    @Override
    public void onFinished() { }
}
