/*
 * Screen that lists red-packet game help categories and shows one category's detail text.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.RedGameHelpTypeEntity;
import java.util.List;

public interface RedGameHelpView extends BaseView {

    void showHelpTypes(List<RedGameHelpTypeEntity> list);

    void showHelpDetail(String detail);
}
