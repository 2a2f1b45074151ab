package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.api.result.entity.WalletType;
import app.ui.base.d_2;

import java.util.List;

public interface WalletView extends d_2 {

    void onLoadFinish();

    void onLoadError();

    void showWalletDetails(List<WalletDetail> walletDetailList, int total);

    void onEmptyWallet();

    void showWalletTypes(List<WalletType> walletTypeList);
}
