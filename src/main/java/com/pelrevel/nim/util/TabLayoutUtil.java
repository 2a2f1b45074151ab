/*
 * Helpers for tab spacing. One reaches into a TabLayout's private mTabStrip field by reflection to
 * give every tab an equal share of the width with dp margins. The other turns dp into pixels with
 * rounding.
 */
package com.pelrevel.nim.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * 动态设置tabLayout的间隔
 */

public class TabLayoutUtil {

    public static void setTabMargins(TabLayout tabLayout, int tabSpaceLeft, int tabSpaceRight, Context context) {
        Field mTabStrip;
        try {
            // mTabStrip is looked up by name on the runtime class of tabLayout; if that class
            // doesn't declare it, the error is printed and no tab changes.
            mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            mTabStrip = null;
        }
        LinearLayout llTab = null;
        if (mTabStrip != null) {
            mTabStrip.setAccessible(true);
            try {
                llTab = (LinearLayout) mTabStrip.get(tabLayout);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // The conversion applies density once. At density 2, a tabSpaceLeft of 10 becomes 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabSpaceLeft, Resources.getSystem().getDisplayMetrics());
        // Both margins use the system display metrics, not those of the passed context.
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabSpaceRight, Resources.getSystem().getDisplayMetrics());

        if (llTab != null) {
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 and full height makes the tabs share the strip's width
                // equally once the margins are taken out.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
    }


    public static int dpToPx(Context context, int dp) {
        if (context != null) {
            // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is
            // 4.5, plus 0.5 gives 5. A null context returns -1.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
        } else {
            return -1;
        }
    }
}
