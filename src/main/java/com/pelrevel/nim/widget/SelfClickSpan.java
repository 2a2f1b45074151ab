/*
 * Clickable span for a SELF-type segment in a CollapsibleTextView's text, drawn in selfTextColor
 * with no underline. A tap is reported to the view's linkClickListener when one is set and is
 * otherwise ignored.
 */
package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

class SelfClickSpan extends ClickableSpan {

    final CollapsibleTextView view;
    final FormatData.PositionData segment;

    SelfClickSpan(CollapsibleTextView textView, FormatData.PositionData seg) {
        this.view = textView;
        this.segment = seg;
    }

    @Override
    public void onClick(View widget) {
        if (view.linkClickListener != null) {
            // Passes both segment.getSelfAim() and segment.getSelfContent() with the SELF type.
            view.linkClickListener.onLinkClick(LinkType.SELF, segment.getSelfAim(), segment.getSelfContent());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is skipped, so no default link color or underline is applied
        // before these settings.
        ds.setColor(view.selfTextColor);
        ds.setUnderlineText(false);
    }
}
