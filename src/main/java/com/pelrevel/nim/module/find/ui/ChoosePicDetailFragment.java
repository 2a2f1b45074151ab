/*
 * Opens a full-screen pager over a list of picture references and keeps an n/total counter in step
 * with it. newInstance stores the list and start index as arguments, and initView reads them back
 * into pics, which the pager adapter shares. The page-change listener updates the counter on each
 * swipe, and the back button pops the page.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.adapter.ChoosePicPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, one page each, starting at the given one.
 */
public class ChoosePicDetailFragment extends FragmentHost<BasePresenter> {

    private static final String PICS_KEY = "PICS_KEY";
    private static final String POSITION_KEY = "POSITION_KEY";

    ViewPager viewPager;
    TextView tv_index;

    final List<String> pics = new ArrayList<>();

    public static ChoosePicDetailFragment newInstance(List pics, int position) {
        Bundle args = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        // Each element of the raw list is turned into a string with String.valueOf so that any
        // element type fits in the bundle; a null element becomes the text "null".
        for (Object pic : pics) {
            list.add(String.valueOf(pic));
        }
        args.putStringArrayList(PICS_KEY, list);
        args.putInt(POSITION_KEY, position);
        ChoosePicDetailFragment fragment = new ChoosePicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void start(FragmentHost host, List pics, int position) {
        host.start(newInstance(pics, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_pic_detail;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        int position = 0;
        if (args != null) {
            ArrayList<String> list = args.getStringArrayList(PICS_KEY);
            if (list != null) {
                pics.addAll(list);
            }
            position = args.getInt(POSITION_KEY, 0);
        }
        viewPager.setAdapter(new ChoosePicPagerAdapter(pics));
        viewPager.addOnPageChangeListener(new ChoosePicPageChangeListener(this));
        // No animation, so the chosen picture shows at once; the counter is then set directly, so
        // position 2 of 5 pictures reads 3/5.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    void showIndex(int position) {
        tv_index.setText(pics.isEmpty() ? "" : (position + 1) + "/" + pics.size());
    }

    public void onViewClicked(View view) {
        pop();
    }
}
