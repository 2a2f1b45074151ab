/*
 * Callbacks for a team function-state screen. They cover one state entity, two separate
 * StateEnableEntity list deliveries, save success or error, showing, hiding and finishing loading,
 * plain and error messages, and a view reset.
 */
package com.pelrevel.nim.redpacket.view;

import com.pelrevel.nim.api.result.entity.StateEnableEntity;
import com.pelrevel.nim.api.result.entity.TeamFunctionStateEntity;

import java.util.List;

import app.ui.base.BaseView;

public interface TeamFunctionStateView extends BaseView {
    void showFunctionState(TeamFunctionStateEntity entity);

    void showStates(List<StateEnableEntity> list);

    void showSaveSuccess();

    void showSaveError();

    void showLoading();

    void showMessage(String message);

    void hideLoading();

    void showEnableStates(List<StateEnableEntity> list);

    void resetView();

    void finishLoading();

    void showErrorMessage(String message);
}
