/*
 * Screen that receives the result of sending a red packet, or an error with a string code.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.RedGameSendRedPackageEntity;

public interface SendRedPackView extends BaseView {

    void showSendResult(RedGameSendRedPackageEntity result);

    void showSendError(String code, String message);
}
