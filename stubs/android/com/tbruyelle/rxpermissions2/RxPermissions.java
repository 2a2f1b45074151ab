// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Answers permission requests from Android's own permission state (ContextCompat.checkSelfPermission):
 * request() emits true when every permission asked for is granted, false otherwise. No prompt is shown.
 */
public class RxPermissions {

    private final Context context;

    public RxPermissions(Activity activity) {
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.getActivity();
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(new GrantCheck(permissions));
    }

    private class GrantCheck implements Callable<Boolean> {
        private final String[] permissions;

        GrantCheck(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        public Boolean call() {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        }
    }
}
