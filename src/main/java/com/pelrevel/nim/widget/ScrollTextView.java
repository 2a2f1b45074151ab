/*
 * Vertical text ticker built from two TextViews in widget_scroll_text_layout. A Handler-posted
 * runnable scrolls the first view's content up one pixel per tick. After a full line height, it
 * loads the next strings from list and pauses three seconds. setList must be called before
 * startScroll, which reads list; stopScroll cancels any pending step.
 */
package com.pelrevel.nim.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    boolean scrollEnabled = false;
    int itemWidth;
    int itemHeight;
    int itemMargin;
    int itemPadding;
    TextView firstBannerView;
    TextView secondBannerView;

    Handler handler;
    Runnable scrollRunnable;
    int scrollOffset = 0;
    /**
     * Milliseconds between one-pixel steps within a transition; the pause between items is a fixed
     * 3000 ms.
     */
    int scrollDelay = 100;

    /**
     * Keeps repeated startScroll calls from posting the runnable twice; stopScroll resets it.
     */
    private boolean scrolling = false;

    List<String> list;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        if (list.size() > 1) {
            // Appends a copy of the first item to the caller's own list, so [A, B, C] becomes [A,
            // B, C, A]; calling setList again on the same list appends once more.
            list.add(list.get(0));
        }
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        firstBannerView = (TextView) view.findViewById(R.id.tv_banner1);
        secondBannerView = (TextView) view.findViewById(R.id.tv_banner2);
        handler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                scrollOffset += 1;
                // Once the offset equals one line height, the pair advances. indexOf finds the
                // first entry equal to the shown text, so with [A, B, C, A] a first view showing B
                // (index 1) gets C and the second view gets A. The offset returns to 0 before the
                // 3000 ms pause.
                if (scrollOffset == secondBannerView.getHeight()) {
                    scrollOffset = 0;
                    String str = firstBannerView.getText().toString();
                    int index = list.indexOf(str);
                    firstBannerView.setText(list.get((index + 1) % list.size()));
                    secondBannerView.setText(list.get((index + 2) % list.size()));
                    firstBannerView.scrollTo(0, scrollOffset);
                    handler.postDelayed(this, 3000);
                    return;
                }
                firstBannerView.scrollTo(0, scrollOffset);
                handler.postDelayed(this, scrollDelay);
            }
        };
    }


    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
        scrolling = false;
    }

    public void startScroll() {
        // An empty list returns without touching the views; a single item is shown statically,
        // with nothing posted.
        if(list.size()==0){
            return;
        }
        firstBannerView.setText(list.get(0));
        if (list.size() > 1) {
            if (!scrolling) {
                scrolling = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            scrolling = false;
        }
    }

}
