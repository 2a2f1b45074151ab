// Stand-in for MZCretin ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary.app), not served by any registry.
package com.ctetin.expandabletextviewlibrary.app;

/** Whether the text is shown in full (expanded) or cut to its line limit (contracted). */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
