// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), not served by any registry.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its selected/unselected icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
