/*
 * Clickable span for a URL segment in a CollapsibleTextView's text, drawn in linkTextColor with no
 * underline. When the view has a linkClickListener, a tap is reported to it as LINK_TYPE with the
 * segment's URL.
 */
package com.pelrevel.nim.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

/**
 * Without a listener, segment.getUrl() is opened as a URI with ACTION_VIEW.
 */
class LinkClickSpan extends ClickableSpan {

    final CollapsibleTextView view;
    final FormatData.PositionData segment;

    LinkClickSpan(CollapsibleTextView textView, FormatData.PositionData seg) {
        this.view = textView;
        this.segment = seg;
    }

    @Override
    public void onClick(View widget) {
        if (view.linkClickListener != null) {
            view.linkClickListener.onLinkClick(LinkType.LINK_TYPE, segment.getUrl(), null);
        } else {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is needed because view.context may not be an Activity, and
            // Android refuses startActivity from a non-Activity context without it.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.setData(Uri.parse(segment.getUrl()));
            try {
                view.context.startActivity(it);
            } catch (ActivityNotFoundException ignored) {
                // Nothing installed can open this link; the tap is ignored.
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the paint gets no default link color or
        // underline; color and underline are set only here.
        ds.setColor(view.linkTextColor);
        ds.setUnderlineText(false);
    }
}
