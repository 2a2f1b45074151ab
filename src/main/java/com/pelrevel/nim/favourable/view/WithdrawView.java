/*
 * Extends BaseView with seven callbacks. clearPayPassword and finishRefresh take nothing, and the
 * other five take one value each: an AmountLimit, a PwdErrorEntity, a QNYInfo, a UserInfo, or a
 * SelectBankInfo list. showAmountLimit and showUserInfo match AmountLimitView and UserInfoView
 * without extending them.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.api.result.entity.PwdErrorEntity;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import app.ui.base.BaseView;

import java.util.List;

public interface WithdrawView extends BaseView {

    void clearPayPassword();

    void showAmountLimit(AmountLimit amountLimit);

    void showPwdError(PwdErrorEntity pwdErrorEntity);

    void showQnyInfo(QNYInfo qnyInfo);

    void showUserInfo(UserInfo userInfo);

    void showBankList(List<SelectBankInfo> selectBankInfoList);

    void finishRefresh();
}
