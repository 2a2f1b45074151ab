/*
 * Screen that receives red-packet games with a total, or an empty signal, plus show and hide of an
 * operating state and error messages.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import java.util.List;

public interface RedPacketListView extends BaseView {

    void showRedPackList(List<RedPakageGameEntity> list, int total);

    void onRedPackListEmpty();

    void showOperating();

    void hideOperating();

    void showErrorMessage(String message);
}
