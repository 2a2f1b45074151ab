/*
 * Shows one goods item taken from its arguments and collects the receiver's details and a note.
 * The submit click sends these fields through RetrofitClient's buyGoodsById. newInstance copies
 * the goods id, name and price into the bundle, and initView reads them back, so the fragment
 * keeps no entity reference. The request runs off the main thread and its result goes to
 * ConfirmOrderCallback.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认订单: the goods and its price, the receiver's name, phone and address and a note; "提交订单"
 * buys it with the wallet's balance and shows the user's orders.
 */
public class ConfirmOrderFragment extends MvpFragment {
    private static final String KEY_MALL_ID = "KEY_MALL_ID";
    private static final String KEY_GOODS_ID = "KEY_GOODS_ID";
    private static final String KEY_GOODS_NAME = "KEY_GOODS_NAME";
    private static final String KEY_PRICE = "KEY_PRICE";

    TopBar mTopBar;
    TextView tvGoodsName;
    TextView tvPrice;
    EditText etReceiveName;
    EditText etReceivePhone;
    EditText etReceiveAddr;
    EditText etMemo;

    String mallId;
    int goodsId;
    /**
     * Kept as the string from ExchangeMallEntity.getPrice, shown as is and sent back unchanged
     * with the order.
     */
    String price;

    public static ConfirmOrderFragment newInstance(String mallId, ExchangeMallEntity goods) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MALL_ID, mallId);
        bundle.putInt(KEY_GOODS_ID, goods.getId());
        bundle.putString(KEY_GOODS_NAME, goods.getGoodsName());
        bundle.putString(KEY_PRICE, goods.getPrice());
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments the strings stay null and goodsId stays 0; tvPrice is then given null
        // and shows empty text.
        if (args != null) {
            mallId = args.getString(KEY_MALL_ID);
            goodsId = args.getInt(KEY_GOODS_ID);
            price = args.getString(KEY_PRICE);
            tvGoodsName.setText(args.getString(KEY_GOODS_NAME));
        }
        tvPrice.setText(price);
        mTopBar.setTitle("确认订单");
        mTopBar.getBackView().setOnClickListener(new ConfirmOrderBackListener(this));
    }

    void onViewClicked() {
        // Arguments go in the order goods id, address, name, phone, memo, price, and the inputs
        // are only trimmed here, not checked. The call runs on the io scheduler and delivers on
        // the main thread. bindToLifecycle stops delivery once the fragment's lifecycle ends.
        RetrofitClient.getApi().buyGoodsById(goodsId, etReceiveAddr.getText().toString().trim(),
                etReceiveName.getText().toString().trim(), etReceivePhone.getText().toString().trim(),
                etMemo.getText().toString().trim(), price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ConfirmOrderCallback(this));
    }
}
