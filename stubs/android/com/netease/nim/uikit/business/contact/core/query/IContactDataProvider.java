// Stands in for NIM UIKit's IContactDataProvider: supplies the rows of a contact list for a query.
package com.netease.nim.uikit.business.contact.core.query;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.List;

public interface IContactDataProvider {
    /**
     * @param query null for all rows
     */
    List<AbsContactItem> provide(TextQuery query);
}
