/*
 * Clickable span for a mention segment in a CollapsibleTextView's text, drawn in mentionTextColor
 * with no underline. A tap reaches the view's linkClickListener. With no listener set, nothing
 * happens, unlike LinkClickSpan, which then opens the URL itself.
 */
package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

class MentionClickSpan extends ClickableSpan {

    final CollapsibleTextView view;
    final FormatData.PositionData segment;

    MentionClickSpan(CollapsibleTextView textView, FormatData.PositionData seg) {
        this.view = textView;
        this.segment = seg;
    }

    @Override
    public void onClick(View widget) {
        if (view.linkClickListener != null) {
            // Sends segment.getUrl() with MENTION_TYPE; the third argument is always null.
            view.linkClickListener.onLinkClick(LinkType.MENTION_TYPE, segment.getUrl(), null);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(view.mentionTextColor);
        ds.setUnderlineText(false);
    }
}
