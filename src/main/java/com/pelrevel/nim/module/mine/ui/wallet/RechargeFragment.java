/*
 * Holds the wallet's recharge tab. initData asks the presenter for the amount limits and the
 * payment channels, and the results come back through showAmountLimit and showPayPassages into
 * lists shared with two adapters. The chosen channel lives in selectedPassage, and the limits live
 * in amountLimit. On the recharge button, checkAndSubmit validates the typed amount against both
 * and opens RechargeSubmitFragment. Navigation goes through the parent fragment when it is a
 * FragmentHost.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.fragmentation.ISupportFragment;
import app.ui.base.FragmentHost;
import app.ui.base.MvpFragment;

import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.api.result.entity.PayPassage;
import com.pelrevel.nim.favourable.view.AmountLimitView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.adapter.AmountLimitAdapter;
import com.pelrevel.nim.module.mine.adapter.PayPassageAdapter;
import com.pelrevel.nim.presenter2.PayPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import common.library.event.bus.EventDispatcher;

/**
 * Recharge tab of the wallet: an amount, typed or picked from the presets, and a channel; the
 * transfer itself is reported on RechargeSubmitFragment.
 */
public class RechargeFragment extends MvpFragment<PayPresenter> implements AmountLimitView {
    /**
     * The views are assigned by RechargeFragment_ViewBinding and are null before binding and after
     * unbind.
     */
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.rv_amount)
    RecyclerView mRvAmount;
    @BindView(R.id.rv_passage)
    RecyclerView mRvPassage;
    @BindView(R.id.tv_retry)
    TextView mTvRetry;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and then the
     * adapter is notified.
     */
    List<AmountLimit.LimitValueListBean> amountList = new ArrayList<>();
    AmountLimitAdapter amountAdapter;
    List<PayPassage> passageList = new ArrayList<>();
    PayPassageAdapter passageAdapter;
    /**
     * Null until channels arrive and when none came; checkAndSubmit stops with a toast while it is
     * null.
     */
    PayPassage selectedPassage;
    /**
     * Null until showAmountLimit runs; until then the minimum check in checkAndSubmit is skipped.
     */
    AmountLimit amountLimit;

    public static RechargeFragment newInstance() {
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this, this);
    }

    @Override
    protected void initViews() {
        // Preset amounts are shown three per row.
        mRvAmount.setLayoutManager(new GridLayoutManager(activity, 3));
        amountAdapter = new AmountLimitAdapter(amountList);
        amountAdapter.setOnItemClickListener(new RechargeAmountItemClickListener(this));
        mRvAmount.setAdapter(amountAdapter);
        mRvPassage.setLayoutManager(new LinearLayoutManager(activity));
        passageAdapter = new PayPassageAdapter(passageList);
        passageAdapter.setOnItemClickListener(new RechargePassageItemClickListener(this));
        mRvPassage.setAdapter(passageAdapter);
        mEtAmount.addTextChangedListener(new RechargeAmountTextWatcher(this));
    }

    @Override
    protected void initData() {
        // The two loads are independent, and each fills its own list when its result arrives.
        presenter.loadPayLimit();
        presenter.loadPassages();
    }

    /**
     * A tab of the wallet lives in the wallet's pager, so it opens screens through the wallet, on
     * the stack the wallet is on.
     */
    @Override
    public void startFragment(ISupportFragment toFragment) {
        // A parent that is a FragmentHost opens the screen; otherwise this fragment opens it
        // itself.
        if (getParentFragment() instanceof FragmentHost) {
            ((FragmentHost) getParentFragment()).startFragment(toFragment);
        } else {
            super.startFragment(toFragment);
        }
    }

    @Override
    public void switchFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        if (getParentFragment() instanceof FragmentHost) {
            ((FragmentHost) getParentFragment()).switchFragment(targetFragmentClass, includeTargetFragment);
        } else {
            super.switchFragment(targetFragmentClass, includeTargetFragment);
        }
    }

    @OnClick({R.id.iv_clear_amount, R.id.tv_retry, R.id.tv_explain, R.id.tv_warm_tip, R.id.tv_customer, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_amount:
                mEtAmount.setText("");
                break;
            case R.id.tv_retry:
                // Retry repeats both loads, not just the failed one.
                presenter.loadPayLimit();
                presenter.loadPassages();
                break;
            case R.id.tv_explain:
                // The explanation page opens only when the limits have arrived and carry a
                // non-empty description.
                if (amountLimit != null && !TextUtils.isEmpty(amountLimit.getDes())) {
                    startFragment(DocumentationFragment.newInstance("充值说明", amountLimit.getDes()));
                }
                break;
            case R.id.tv_warm_tip:
                if (selectedPassage != null && !TextUtils.isEmpty(selectedPassage.getWarmTip())) {
                    startFragment(DocumentationFragment.newInstance("温馨提示", selectedPassage.getWarmTip()));
                }
                break;
            case R.id.tv_customer:
                // Posts an empty payload with the tag "BUS_CUSTOMER", then switches to
                // MainFragment with includeTargetFragment false.
                EventDispatcher.getInstance().post("", "BUS_CUSTOMER");
                switchFragment(MainFragment.class, false);
                break;
            case R.id.btn_recharge:
                checkAndSubmit();
                break;
        }
    }

    /**
     * Checks stop at the first failure: a channel, an amount, the wallet's minimum, then the
     * channel's own bounds.
     */
    private void checkAndSubmit() {
        // The text is trimmed before parsing, and this trimmed string is what goes on to
        // RechargeSubmitFragment.
        String amount = mEtAmount.getText().toString().trim();
        if (selectedPassage == null) {
            showToast("请选择充值方式");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入充值金额");
            return;
        }
        BigDecimal value;
        try {
            // BigDecimal accepts strings such as "12.50" or "1e2" and throws NumberFormatException
            // for text like "12a".
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            showToast("请输入正确的充值金额");
            return;
        }
        // compareTo ignores scale, so "10.0" against a minimum of "10" is not below it and passes,
        // while "9.99" is stopped.
        if (amountLimit != null && !TextUtils.isEmpty(amountLimit.getMinValue())
                && value.compareTo(new BigDecimal(amountLimit.getMinValue())) < 0) {
            showToast("单笔最低充值" + amountLimit.getMinValue() + "元");
            return;
        }
        // Each channel bound is checked only when present. With bounds "100" and "5000", an amount
        // of "50" or "6000" is refused.
        if ((!TextUtils.isEmpty(selectedPassage.getInMin()) && value.compareTo(new BigDecimal(selectedPassage.getInMin())) < 0)
                || (!TextUtils.isEmpty(selectedPassage.getInMax()) && value.compareTo(new BigDecimal(selectedPassage.getInMax())) > 0)) {
            showToast("充值金额需在" + selectedPassage.getInMin() + "到" + selectedPassage.getInMax() + "元之间");
            return;
        }
        // Only reached after every check passed; the channel and the typed string are handed on.
        startFragment(RechargeSubmitFragment.newInstance(selectedPassage, amount));
    }

    @Override
    public void showAmountLimit(AmountLimit amountLimit) {
        this.amountLimit = amountLimit;
        // The hint shows the minimum only when the server sent one.
        if (!TextUtils.isEmpty(amountLimit.getMinValue())) {
            mEtAmount.setHint("单笔最低充值" + amountLimit.getMinValue() + "元");
        }
        mTvMin.setText(amountLimit.getDes());
        amountList.clear();
        if (amountLimit.getLimitValueList() != null) {
            amountList.addAll(amountLimit.getLimitValueList());
        }
        // The preset matching what is already typed is marked, as the watcher does on typing.
        String typed = mEtAmount.getText().toString();
        for (AmountLimit.LimitValueListBean bean : amountList) {
            // The comparison is between exact strings, so typing "100" marks a preset "100", but
            // "100.0" marks nothing.
            bean.setSelect(typed.equals(bean.getLimitValue()));
        }
        amountAdapter.notifyDataSetChanged();
    }

    /**
     * The first channel is chosen until another is picked; the retry line stays while none came.
     */
    @Override
    public void showPayPassages(List<PayPassage> bankList) {
        passageList.clear();
        if (bankList != null) {
            passageList.addAll(bankList);
        }
        // The selection is reset first, so it stays null when the new list is empty.
        selectedPassage = null;
        if (passageList.size() > 0) {
            selectedPassage = passageList.get(0);
            for (PayPassage passage : passageList) {
                // Marking is by identity: only the first channel of the list ends up selected.
                passage.setSelect(passage == selectedPassage);
            }
        }
        passageAdapter.notifyDataSetChanged();
        // The retry line is shown exactly while there are no channels.
        mTvRetry.setVisibility(passageList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
