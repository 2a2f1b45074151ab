/*
 * Shows a scan result string, supplied at creation, on a plain page whose top bar's left view runs
 * ScanResultBackListener.
 */
package com.pelrevel.nim.module.main.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;

public class ScanResultFragment extends MvpFragment {

    private static final String RESULT_KEY = "KEY_RESULT";
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    /**
     * The result travels in the arguments bundle rather than a constructor, so it survives
     * fragment recreation.
     */
    public static ScanResultFragment newInstance(String result) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_KEY, result);
        ScanResultFragment fragment = new ScanResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_result;
    }

    @Override
    protected void initViews() {
        mTopBar.getLeftView().setOnClickListener(new ScanResultBackListener(this));
        if (getArguments() != null) {
            // A missing key falls back to an empty string, and without arguments the text view is
            // left unchanged.
            mTvResult.setText(getArguments().getString(RESULT_KEY, ""));
        }
    }

    /**
     * Nothing is loaded lazily; the page content comes only from its arguments.
     */
    @Override
    protected void onLazyLoad() {

    }
}
