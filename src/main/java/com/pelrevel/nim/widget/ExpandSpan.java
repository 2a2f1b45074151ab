/*
 * Clickable span for the expand link inside a CollapsibleTextView, drawn in expandTextColor with
 * no underline. A tap records STATUS_EXPAND in the view's statusModel and applies it with
 * setStatus, or calls toggle when there is no model. Afterwards any expandOrContractClickListener
 * is called.
 */
package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

class ExpandSpan extends ClickableSpan {

    final CollapsibleTextView view;

    ExpandSpan(CollapsibleTextView v) {
        this.view = v;
    }

    @Override
    public void onClick(View widget) {
        if (view.statusModel != null) {
            view.statusModel.setStatus(StatusType.STATUS_EXPAND);
            view.setStatus(view.statusModel.getStatus());
        } else {
            view.toggle();
        }
        if (view.expandOrContractClickListener != null) {
            view.expandOrContractClickListener.onClick(StatusType.STATUS_CONTRACT);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(view.expandTextColor);
        ds.setUnderlineText(false);
    }
}
