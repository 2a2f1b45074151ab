/*
 * Contact-selection adapter for AitContactSelectorFragment that supplies no non-data items and
 * records whether a load with no query text came back empty.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;

import java.util.List;

class AitContactSelectAdapter extends ContactSelectAdapter {
    final AitContactSelectorFragment fragment;
    /**
     * Set to true once a load with empty query text returns nothing; this class never sets it back
     * to false, so it stays true after later loads.
     */
    boolean hasEmptyResult = false;

    AitContactSelectAdapter(AitContactSelectorFragment aitContactSelectorFragment, Context context, ContactGroupStrategy contactGroupStrategy, IContactDataProvider iContactDataProvider) {
        super(context, contactGroupStrategy, iContactDataProvider);
        this.fragment = aitContactSelectorFragment;
    }

    @Override
    protected List<AbsContactItem> onNonDataItems() {
        return null;
    }

    @Override
    protected void onPostLoad(boolean empty, String queryText, boolean all) {
        // A search with query text that finds nothing leaves the flag unchanged.
        if (empty && TextUtils.isEmpty(queryText)) {
            this.hasEmptyResult = true;
        }
    }
}
