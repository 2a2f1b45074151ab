/*
 * Same ticker as ScrollTextView but inflating widget_scroll_text_layout_red. A Handler-posted
 * runnable scrolls the first TextView's content up one pixel per tick, and after one line height
 * it loads the next strings from list and waits three seconds. setList has to precede startScroll,
 * which dereferences list; stopScroll removes any pending step.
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

public class ScrollTextViewRed extends LinearLayout {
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
     * Milliseconds between one-pixel steps within a transition; between items the runnable instead
     * waits a fixed 3000 ms.
     */
    int scrollDelay = 100;

    /**
     * Set once the runnable is posted, so a second startScroll does not start a second chain;
     * stopScroll clears it.
     */
    private boolean scrolling = false;

    List<String> list;

    public ScrollTextViewRed(Context context) {
        this(context, null);
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        if (list.size() > 1) {
            // Modifies the caller's list in place: [A, B] becomes [A, B, A], and another setList
            // with the same list adds yet another copy.
            list.add(list.get(0));
        }
    }

    public ScrollTextViewRed(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextViewRed(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout_red, this);
        firstBannerView = (TextView) view.findViewById(R.id.tv_banner1);
        secondBannerView = (TextView) view.findViewById(R.id.tv_banner2);
        handler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                scrollOffset += 1;
                // At one full line height the pair advances. The shown text is looked up with
                // indexOf, which returns its first match, so with [A, B, A] a first view showing A
                // moves to B and the second view to A. The offset returns to 0 and the next step
                // waits 3000 ms.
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
        // An empty list is ignored; a single item is displayed without scrolling and the flag
        // stays false.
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
