/*
 * Location callback for the complaint screen: each new fix from the platform location service is
 * passed to ComplaintsFragment.displayLocation. Status changes and provider enable or disable
 * events change nothing; they are only written to the debug log under the "print" tag.
 */
package com.pelrevel.nim.module.mine.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

class ComplaintsLocationListener implements LocationListener {
    final ComplaintsFragment complaintsFragment;

    ComplaintsLocationListener(final ComplaintsFragment complaintsFragment) {

        this.complaintsFragment = complaintsFragment;
    }

    @Override
    public void onLocationChanged(final Location location) {
        complaintsFragment.displayLocation(location);
    }

    @Override
    public void onStatusChanged(final String s, final int i, final Bundle bundle) {
        Log.d("print", "onStatusChanged: " + s);
    }

    @Override
    public void onProviderEnabled(final String s) {
        Log.d("print", "onStatusChanged: " + s);
    }

    @Override
    public void onProviderDisabled(final String s) {
        Log.d("print", "onStatusChanged: " + s);
    }
}
