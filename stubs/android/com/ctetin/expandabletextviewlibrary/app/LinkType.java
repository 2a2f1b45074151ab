// Stand-in for MZCretin ExpandableTextView's LinkType (com.ctetin.expandabletextviewlibrary.app), not served by any registry.
package com.ctetin.expandabletextviewlibrary.app;

/** What a clickable segment of the text is: a web link, an @mention or an app-defined "self" link. */
public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    SELF
}
