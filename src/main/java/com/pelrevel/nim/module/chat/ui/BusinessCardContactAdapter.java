/*
 * Adapts the contact selector for choosing a business card. It records when a load with an empty
 * query returns nothing, and it overrides onNonDataItems to return null.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;

import java.util.List;

class BusinessCardContactAdapter extends ContactSelectAdapter {
   /**
    * Set to true only in onPostLoad and never reset in this class, so once an unfiltered load
    * comes back empty the flag stays true.
    */
   boolean emptyLoaded = false;
    final ChooseBusinessCardFragment fragment;
    BusinessCardContactAdapter(ChooseBusinessCardFragment chooseBusinessCardFragment, Context context, ContactGroupStrategy strategy, IContactDataProvider provider) {
        super(context, strategy, provider);
        this.fragment = chooseBusinessCardFragment;
    }

    @Override
    protected void onPostLoad(boolean empty, String query, boolean greedy) {
        // A search that finds nothing leaves the flag alone, because the query must also be empty;
        // for example, query "ab" with an empty result does not set it.
        if (empty && TextUtils.isEmpty(query)) {
            // load over
            emptyLoaded = true;
        }
    }

    @Override
    protected List<AbsContactItem> onNonDataItems() {
        return null;
    }
}
