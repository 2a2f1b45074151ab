/*
 * Shows a game's fixed bet amounts, one item_game_money cell each. The selection lives in each
 * entity's isSelect flag, which this adapter only reads, so the caller flips the flag and then
 * refreshes the list.
 */
package com.pelrevel.nim.module.find.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The fixed bet amounts of a game; the selected one is shown highlighted.
 */
public class GameMoneyAdapter extends BaseQuickAdapter<XGameMoneyEntity, BaseViewHolder> {

    public GameMoneyAdapter(@NonNull List<XGameMoneyEntity> data) {
        super(R.layout.item_game_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGameMoneyEntity item) {
        TextView money = helper.getView(R.id.tv_money);
        money.setText(item.getMoney());
        // A selected item gets white text and the highlight fill; every other item gets the normal
        // dark text and light fill. Both colours are set on every bind so recycled cells never
        // keep a stale highlight.
        money.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#333333"));
        money.setBackgroundColor(item.isSelect() ? Color.parseColor("#E5483E") : Color.parseColor("#F2F2F2"));
    }
}
