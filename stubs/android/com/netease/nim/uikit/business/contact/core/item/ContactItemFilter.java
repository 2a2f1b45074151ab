// Stands in for NIM UIKit's ContactItemFilter: decides which rows a contact list leaves out (or disables).
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

public interface ContactItemFilter extends Serializable {
    /**
     * True when the row is to be left out.
     */
    boolean filter(AbsContactItem item);
}
