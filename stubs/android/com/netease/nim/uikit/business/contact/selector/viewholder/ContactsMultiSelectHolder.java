// Stands in for NIM UIKit's ContactsMultiSelectHolder: a picker row with a check box showing its selection.
package com.netease.nim.uikit.business.contact.selector.viewholder;

public class ContactsMultiSelectHolder extends ContactsSelectHolder {
    public ContactsMultiSelectHolder() {
        super(true);
    }
}
