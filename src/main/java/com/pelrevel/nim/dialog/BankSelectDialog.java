package com.pelrevel.nim.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.dialog.adapter.SelectBankListAdapter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom list of the banks the server supports; picking one reports its name and closes the list.
 */
public class BankSelectDialog extends BottomDialogWrapper {

    /**
     * Made in bindContentView, which runs before this class's field initialisers.
     */
    List<SelectBankInfo> banks;
    SelectBankListAdapter adapter;
    OnBankSelectListener listener;

    public BankSelectDialog(Context context, OnBankSelectListener listener) {
        super(context);
        this.listener = listener;
        RetrofitClient.getApi().selectAllBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankListSubscriber(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_select;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择银行");
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
        RecyclerView list = view.findViewById(R.id.rv_bank);
        list.setLayoutManager(new LinearLayoutManager(context));
        banks = new ArrayList<>();
        adapter = new SelectBankListAdapter(banks);
        adapter.setOnItemClickListener(new BankItemClickListener(this));
        list.setAdapter(adapter);
    }

    void showBanks(List<SelectBankInfo> list) {
        banks.clear();
        if (list != null) {
            banks.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnBankSelectListener {
        void onBankSelected(String name);
    }
}
