/*
 * Adapter listing SelectBankInfo entries, each as a bank name beside a logo loaded by Glide.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class SelectBankListAdapter extends BaseQuickAdapter<SelectBankInfo, BaseViewHolder> {

    public SelectBankListAdapter(@Nullable List<SelectBankInfo> data) {
        super(R.layout.item_select_bank_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectBankInfo item) {
        // A null item still binds: the name is set to an empty string and Glide gets an empty
        // string as its source, so no text from an earlier item remains.
        helper.setText(R.id.bank_name,item != null ? item.getBankName() : "");
        ImageView imageView = helper.getView(R.id.bank_logo);
        // These default RequestOptions add no transformation, placeholder or error image.
        Glide.with(mContext)
                .load(item != null ? item.getBankLogo() : "")
                .apply(new RequestOptions())
                .into(imageView);
    }

}
