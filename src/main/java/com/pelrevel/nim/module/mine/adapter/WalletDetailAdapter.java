package com.pelrevel.nim.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.kqlt1.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Wallet records: kind, memo, time, the amount in (+) or out (-) and the balance after it.
 */
public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetail, BaseViewHolder> {

    public WalletDetailAdapter(@Nullable List<WalletDetail> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetail item) {
        helper.setText(R.id.tv_type, item.getAccTypeName());
        helper.setText(R.id.tv_memo, item.getMemo());
        helper.setText(R.id.tv_time, item.getOperDate());
        // Amounts are doubles, so they are rounded to cents before they are shown.
        if (item.getAmountIn() > 0) {
            helper.setText(R.id.tv_amount, "+" + money(item.getAmountIn()));
        } else {
            helper.setText(R.id.tv_amount, "-" + money(item.getAmountOut()));
        }
        helper.setText(R.id.tv_balance, "余额 " + money(item.getBalance()));
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
