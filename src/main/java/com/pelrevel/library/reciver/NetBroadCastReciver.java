/*
 * A broadcast receiver that asks ConnectivityManager for the active network each time it fires. It
 * shows a short toast only when the state changes from connected to not connected.
 */
package com.pelrevel.library.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Watches wifi and connectivity broadcasts and tells the user when the network is lost.
 */
public class NetBroadCastReciver extends BroadcastReceiver {

    /**
     * Starts as connected, so the first broadcast with no network shows the toast. The state is
     * kept per receiver instance.
     */
    private boolean lastConnected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Repeated offline broadcasts after the first one stay silent until a connection returns.
        if (!connected && lastConnected) {
            Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        lastConnected = connected;
    }
}
