/*
 * Lists wallet types as text rows and marks the row whose layout position equals selectedPosition
 * as selected.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.WalletType;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class WalletTypeAdapter extends BaseQuickAdapter<WalletType, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row shows as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition=-1;


    public WalletTypeAdapter(@Nullable List<WalletType> data) {
        super(R.layout.item_wallettype, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WalletType item) {
        helper.setText(R.id.tv_item,item.getValue());
        // Both branches set the flag because holders are reused: a recycled row that was selected
        // must be cleared.
        if(selectedPosition==helper.getLayoutPosition()){
            helper.getView(R.id.tv_item).setSelected(true);
        }else{
            helper.getView(R.id.tv_item).setSelected(false);
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition=position;
        // Rebinds all rows so the previous selection is unmarked and the new one marked.
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }


}
