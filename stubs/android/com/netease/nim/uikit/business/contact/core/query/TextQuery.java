// Stands in for NIM UIKit's TextQuery: the search text a contact list is filtered by.
package com.netease.nim.uikit.business.contact.core.query;

public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
