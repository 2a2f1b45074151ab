package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * When linkClickListener is null, a click does nothing.
 */
class SelfClickSpan extends ClickableSpan {

    final CollapsibleTextView view;
    final e.v.a.b.b_2.a_2 segment;

    SelfClickSpan(CollapsibleTextView textView, e.v.a.b.b_2.a_2 seg) {
        this.view = textView;
        this.segment = seg;
    }

    @Override
    public void onClick(View widget) {
        if (view.linkClickListener != null) {
            // Passes both segment.b() and segment.c() with the SELF type.
            view.linkClickListener.onLinkClick(e.v.a.a.a_2.SELF, segment.b(), segment.c());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Leaves out super, so only the colour and underline set here apply.
        ds.setColor(view.selfTextColor);
        ds.setUnderlineText(false);
    }
}
