// Part of the NIM UIKit stand-in's ContactDataAdapter: hands a finished load to the main thread.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.List;
import java.util.Map;

class ContactLoadResult implements Runnable {
    private final ContactDataAdapter adapter;
    private final int generation;
    private final String queryText;
    private final List<AbsContactItem> rows;
    private final Map<String, Integer> indexes;

    ContactLoadResult(ContactDataAdapter adapter, int generation, String queryText, List<AbsContactItem> rows,
                      Map<String, Integer> indexes) {
        this.adapter = adapter;
        this.generation = generation;
        this.queryText = queryText;
        this.rows = rows;
        this.indexes = indexes;
    }

    @Override
    public void run() {
        adapter.onLoaded(generation, queryText, rows, indexes);
    }
}
