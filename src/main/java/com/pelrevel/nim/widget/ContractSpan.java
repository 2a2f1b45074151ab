/*
 * Clickable span for the collapse link inside a CollapsibleTextView, drawn in the view's
 * contractTextColor with no underline. A tap records STATUS_CONTRACT in the view's statusModel and
 * applies it through setStatus, or calls toggle when there is no model. Afterwards any
 * expandOrContractClickListener is called.
 */
package com.pelrevel.nim.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

class ContractSpan extends ClickableSpan {

    final CollapsibleTextView view;

    ContractSpan(CollapsibleTextView v) {
        this.view = v;
    }

    @Override
    public void onClick(View widget) {
        if (view.statusModel != null) {
            view.statusModel.setStatus(StatusType.STATUS_CONTRACT);
            view.setStatus(view.statusModel.getStatus());
        } else {
            view.toggle();
        }
        if (view.expandOrContractClickListener != null) {
            view.expandOrContractClickListener.onClick(StatusType.STATUS_EXPAND);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(view.contractTextColor);
        ds.setUnderlineText(false);
    }
}
