// Part of the NIM UIKit stand-in's ContactDataAdapter: one load, run on the loader thread.
package com.netease.nim.uikit.business.contact.core.model;

class ContactLoadTask implements Runnable {
    private final ContactDataAdapter adapter;
    private final int generation;
    private final String queryText;

    ContactLoadTask(ContactDataAdapter adapter, int generation, String queryText) {
        this.adapter = adapter;
        this.generation = generation;
        this.queryText = queryText;
    }

    @Override
    public void run() {
        adapter.runLoad(generation, queryText);
    }
}
