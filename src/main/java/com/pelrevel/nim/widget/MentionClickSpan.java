package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A click without a linkClickListener has no effect.
 */
class MentionClickSpan extends ClickableSpan {

    final CollapsibleTextView view;
    final e.v.a.b.b_2.a_2 segment;

    MentionClickSpan(CollapsibleTextView textView, e.v.a.b.b_2.a_2 seg) {
        this.view = textView;
        this.segment = seg;
    }

    @Override
    public void onClick(View widget) {
        if (view.linkClickListener != null) {
            // Sends segment.f() with MENTION_TYPE; the third argument is always null.
            view.linkClickListener.onLinkClick(e.v.a.a.a_2.MENTION_TYPE, segment.f(), null);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only mentionTextColor and no underline apply, because super is skipped.
        ds.setColor(view.mentionTextColor);
        ds.setUnderlineText(false);
    }
}
