/*
 * Contract a team screen implements to receive loading, error, empty and list results from
 * TeamPresenter's subscribers, with one list method for each entity type.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;

import java.util.List;

import app.ui.base.BaseView;

public abstract interface TeamView extends BaseView {
    public abstract void showEmptyState();

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showError();

    public abstract void showTabInfo(List<TeamTabInfoEntity> paramList);

    public abstract void showTeamCustomers(List<TeamCustomerListEntity> paramList);

    public abstract void showWhiteBoardPower(List<TeamWhiteBoardPowerListEntity> paramList);

    public abstract void showUrlList(List<TeamUrlListEntity> paramList);

    public abstract void showTabAvailable(List<TeamTabAviliableEntity> paramList);

    /**
     * The progress defaults map onto showLoading and hideLoading, so one indicator serves both
     * unless an implementation overrides these; the tab and whiteboard subscribers call them.
     */
    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }
}
