/*
 * Full-screen popup with a bottom bar of cancel, read and delete entries, each wired to its own
 * listener that receives this popup. Showing calls the base showOnAnchor and then slides the bar
 * up over 200 ms. dismiss only starts the reverse slide and hands the popup to a
 * ConversationDismissAnimationListener, so the window stays open until dismissImmediately runs.
 * The constructor builds the content view, and that also fills bottomLayout and its height, before
 * any show or dismiss can use them.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import com.pelrevel.library.widget.BasePopupWindow;
import com.pelrevel.nim.kqlt1.R;

public class ConversationEditPopup extends BasePopupWindow {
    Context context;
    private View bottomLayout;
    /**
     * Slide distance in pixels for both animations, read from the main tab height dimension when
     * the content view is built.
     */
    private int bottomLayoutHeight;

    public ConversationEditPopup(Context context) {
        this.context = context;
        setContentView(createContentView(context));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // On API 21 and up, animation style 0 turns off the window's own transition, so the bar's
        // slide is the only motion.
        if (Build.VERSION.SDK_INT >= 21) {
            setAnimationStyle(0);
        }
    }

    @Override
    public void dismiss() {
        // With no bar this method does nothing at all, and closing then depends on
        // dismissImmediately.
        if (bottomLayout != null) {
            // Moves the bar from y offset 0 down by bottomLayoutHeight; for example, with a 150 px
            // tab height it ends 150 px lower, off the bottom edge.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, bottomLayoutHeight);
            animation.setDuration(200);
            animation.setAnimationListener(new ConversationDismissAnimationListener(this));
            bottomLayout.startAnimation(animation);
        }
    }

    @Override
    public void showOnAnchor(@NonNull View anchor, int xoff, int yoff) {
        // The window is shown first, then the bar starts bottomLayoutHeight below its place and
        // slides up to offset 0, mirroring dismiss.
        super.showOnAnchor(anchor, xoff, yoff);
        if (bottomLayout != null) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, bottomLayoutHeight, 0);
            animation.setDuration(200);
            bottomLayout.startAnimation(animation);
        }
    }

    private View createContentView(Context context) {
        // Inflated with a null parent, so the root's layout_ attributes are ignored and the
        // popup's MATCH_PARENT size governs it.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_conversation_edit, null);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new ConversationCancelClickListener(this));
        view.findViewById(R.id.tv_read).setOnClickListener(new ConversationReadClickListener(this));
        view.findViewById(R.id.tv_del).setOnClickListener(new ConversationDeleteClickListener(this));
        bottomLayout = view.findViewById(R.id.layout_bottom);
        // getDimension returns pixels as a float, and the cast truncates it; for example, 49.875
        // becomes 49.
        bottomLayoutHeight =(int) context.getResources().getDimension(R.dimen.main_tab_height);
        return view;
    }

    // Closes the popup without the slide-out animation.
    void dismissImmediately() {
        super.dismiss();
    }
}
