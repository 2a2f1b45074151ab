/*
 * Connects a ShopDetailFragment to its inflated layout. The constructor finds the top bar, the
 * banner, the four text views and the exchange button and writes them into the fragment's fields,
 * and unbind nulls them again. No click handling is set here; the fragment adds its own listeners
 * in initView.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ShopDetailFragment_ViewBinding implements Unbinder {
    private ShopDetailFragment target;

    @UiThread
    public ShopDetailFragment_ViewBinding(ShopDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so the layout
        // must keep all seven ids.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopDetailFragment target = this.target;
        // A second unbind throws instead of quietly running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.banner = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvGoodsDesc = null;
        target.btnExchange = null;
    }
}
