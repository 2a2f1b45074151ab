// Stand-in for MZCretin ExpandableTextView's ExpandableStatusFix (com.ctetin.expandabletextviewlibrary.model), not served by any registry.
package com.ctetin.expandabletextviewlibrary.model;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/** Keeps a text's expanded/contracted status outside the view (e.g. in a list item's model). */
public interface ExpandableStatusFix {
    void setStatus(StatusType status);

    StatusType getStatus();
}
