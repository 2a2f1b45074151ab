/*
 * Extends BaseView with five callbacks: three argument-free signals, a WalletDetail list with a
 * total but no page number, and a WalletType list.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.api.result.entity.WalletType;
import app.ui.base.BaseView;

import java.util.List;

public interface WalletView extends BaseView {

    void onLoadFinish();

    void onLoadError();

    void showWalletDetails(List<WalletDetail> walletDetailList, int total);

    void onEmptyWallet();

    void showWalletTypes(List<WalletType> walletTypeList);
}
