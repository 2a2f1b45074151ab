/*
 * Contact selection adapter for ForwardFragment that records when a load has finished and supplies
 * no non-data items of its own.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;

import java.util.List;

class ForwardContactSelectAdapter extends ContactSelectAdapter {
    /**
     * Starts false, turns true on the first qualifying onPostLoad call and is never set back to
     * false here.
     */
    boolean loadFinished = false;
    final ForwardFragment fragment;

    ForwardContactSelectAdapter(ForwardFragment forwardFragment, Context context, ContactGroupStrategy contactGroupStrategy, IContactDataProvider iContactDataProvider) {
        super(context, contactGroupStrategy, iContactDataProvider);
        this.fragment = forwardFragment;
    }

    @Override
    protected void onPostLoad(boolean z, String str, boolean z2) {
        // Only a true first argument together with a null or empty string argument sets the flag;
        // any other call leaves it unchanged.
        if (z && TextUtils.isEmpty(str)) {
            this.loadFinished = true;
        }
    }

    @Override
    protected List<AbsContactItem> onNonDataItems() {
        // Returning null means this adapter adds no non-data items.
        return null;
    }
}
