/*
 * Screen contract driven by HomePresenter's observers: loading toggles, the banner list, a
 * list-form update result from checkUpdate and a single CheckUpdateInfo2 from checkUpdateV2.
 */
package com.pelrevel.nim.ui.home.view;

import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;

import app.ui.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {

    void showLoading();

    void hideLoading();

    void showBanners(List<BannerInfo> banners);

    void showCheckUpdate(List<CheckUpdateInfo> checkUpdateInfo);

    void showCheckUpdate2(CheckUpdateInfo2 checkUpdateInfo2);

}
