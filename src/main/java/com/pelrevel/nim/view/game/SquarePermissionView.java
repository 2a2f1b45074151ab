/*
 * Screen that receives the square permission, a QNYInfo, an upload result message and errors. It
 * also gets signals when the permission request starts, when a request finishes, and when its
 * state should reset.
 */
package com.pelrevel.nim.view.game;

import app.ui.base.BaseView;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.SquarePermissionEntity;

public interface SquarePermissionView extends BaseView {

    void showSquarePermission(SquarePermissionEntity entity);

    void showQnyInfo(QNYInfo info);

    void onPermissionStart();

    void onRequestFinished();

    void resetState();

    void showUploadResult(String message);

    void showError(String message);
}
