/*
 * Screen that receives red-packet game banners, or a signal that there are none. It also receives
 * game types, with signals around the start and end of that request.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.RedPackageGameBannerEntity;
import com.pelrevel.nim.api.result.entity.RedPackageGameTypeEntity;
import java.util.List;

public interface RedPacketBannerView extends BaseView {

    void showBannerList(List<RedPackageGameBannerEntity> list);

    void onBannerEmpty();

    void showGameTypeList(List<RedPackageGameTypeEntity> list);

    void onTypeRequestStart();

    void onTypeRequestEnd();
}
