/*
 * Shows one order, chosen by the mall id and order id in the fragment arguments. initView reads
 * the ids and sets the top bar, and initData asks the presenter for the order. The presenter
 * answers through showMineOrders with a list, of which only the first entry is used. The goods
 * name and price come from the order's goods snapshot, which is JSON text; the state, receiver,
 * memo and time come from the order's own fields.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.favourable.view.MineOrderPageView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter.mall.OrderDetailPresenter;

import java.util.List;

/**
 * 订单详情: the goods as it was when bought (the order's snapshot), the receiver and the state.
 */
public class OrderDetailFragment extends MvpFragment<OrderDetailPresenter> implements MineOrderPageView {
    private static final String KEY_MALL_ID = "KEY_MALL_ID";
    private static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    TopBar mTopBar;
    TextView tvGoodsName;
    TextView tvPrice;
    TextView tvStatus;
    TextView tvReceiveName;
    TextView tvReceivePhone;
    TextView tvReceiveAddr;
    TextView tvMemo;
    TextView tvCreateTime;

    String mallId;
    String orderId;

    public static OrderDetailFragment newInstance(String mallId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MALL_ID, mallId);
        bundle.putString(KEY_ORDER_ID, orderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mallId = getArguments().getString(KEY_MALL_ID);
            orderId = getArguments().getString(KEY_ORDER_ID);
        }
        mTopBar.setTitle("订单详情");
        mTopBar.getBackView().setOnClickListener(new OrderDetailBackListener(this));
    }

    @Override
    protected void initData() {
        presenter.loadOrderDetail(mallId, orderId);
    }

    @Override
    public void showError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void showMineOrders(List<MineOrderEntity> ts, int total) {
        if (ts == null || ts.isEmpty()) {
            return;
        }
        MineOrderEntity order = ts.get(0);
        // An empty or null snapshot skips parsing and leaves the name and price as the layout has
        // them; a missing key gives null, which shows as no text.
        if (!TextUtils.isEmpty(order.getGoodsSnapshot())) {
            JSONObject goods = JSON.parseObject(order.getGoodsSnapshot());
            tvGoodsName.setText(goods.getString("goodsName"));
            tvPrice.setText(goods.getString("price"));
        }
        // Only the status text "0" reads as awaiting shipment; any other value, null included,
        // shows as shipped.
        tvStatus.setText("0".equals(order.getStatus()) ? "待发货" : "已发货");
        tvReceiveName.setText(order.getReceiveName());
        tvReceivePhone.setText(order.getReceivePhone());
        tvReceiveAddr.setText(order.getReceiveAddr());
        tvMemo.setText(order.getMemo());
        tvCreateTime.setText(order.getCreateTime());
    }

    /**
     * This screen has no spinner or placeholder, so the end of a load, good or bad, needs no
     * change to the views.
     */
    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
    }
}
