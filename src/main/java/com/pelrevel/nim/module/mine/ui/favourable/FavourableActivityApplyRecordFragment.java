/*
 * Hosts two child lists in R.id.fl_content and switches between them with two tab labels. initView
 * creates both children on first start, or finds them again when they were restored, then selects
 * tab 0. selectTab recolors the labels and shows one child while hiding the other.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.graphics.Color;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

/**
 * 申请记录: the user's applications in two tabs, those still in review and those decided.
 */
public class FavourableActivityApplyRecordFragment extends MvpFragment {

    TopBar mTopBar;
    TextView tvRecording;
    TextView tvRecorded;

    FavourableApplyRecordingFragment recordingFragment;
    FavourableApplyRecordedFragment recordedFragment;

    public static FavourableActivityApplyRecordFragment newInstance() {
        return new FavourableActivityApplyRecordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourable_apply_record;
    }

    @Override
    protected void initView() {
        mTopBar.setTitle("申请记录");
        mTopBar.getBackView().setOnClickListener(new ApplyRecordClickListener(this));
        tvRecording.setOnClickListener(new ApplyRecordTabClickListener(this, 0));
        tvRecorded.setOnClickListener(new ApplyRecordTabClickListener(this, 1));
        // Looking the child up first avoids adding a second pair when the fragment is recreated
        // with its children restored.
        recordingFragment = (FavourableApplyRecordingFragment) findChildFragment(FavourableApplyRecordingFragment.class);
        if (recordingFragment == null) {
            recordingFragment = FavourableApplyRecordingFragment.newInstance();
            recordedFragment = FavourableApplyRecordedFragment.newInstance();
            // Both children are added at once; index 0 makes the in-review list the one shown
            // first.
            loadMultipleRootFragment(R.id.fl_content, 0, recordingFragment, recordedFragment);
        } else {
            // Only the first child is looked up in the test above; if it exists, the second is
            // fetched here and may still be null, which selectTab handles.
            recordedFragment = (FavourableApplyRecordedFragment) findChildFragment(FavourableApplyRecordedFragment.class);
        }
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    void selectTab(int position) {
        // The selected tab gets #3E8EF7 and the other gray, so exactly one label is highlighted
        // for positions 0 and 1.
        tvRecording.setTextColor(position == 0 ? Color.parseColor("#3E8EF7") : Color.GRAY);
        tvRecorded.setTextColor(position == 1 ? Color.parseColor("#3E8EF7") : Color.GRAY);
        // Colors change even without the second child, but without it there is nothing to switch.
        if (recordedFragment == null) {
            return;
        }
        if (position == 0) {
            showHideFragment(recordingFragment, recordedFragment);
        } else {
            showHideFragment(recordedFragment, recordingFragment);
        }
    }
}
