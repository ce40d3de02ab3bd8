/*
 * Answers network questions through the ConnectivityManager fetched once from the context; each
 * getInstance call builds a new manager around the injector's context.
 */
package com.facebook.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.video.ContextProvider;
import app.video.InjectorLike;

/** The device's network state (service 41540), as the system's ConnectivityManager reports it. */
public class FbNetworkManager {
    private final ConnectivityManager connectivity;

    private FbNetworkManager(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static FbNetworkManager getInstance(InjectorLike injector) {
        return new FbNetworkManager(ContextProvider.getContext(injector));
    }

    public boolean isConnected() {
        // With no active network this is null, and the method answers false.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isWifiConnected() {
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; a connected network of any other type gives
        // false.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isConnectionMetered() {
        // Asks the platform directly, with no null check on the active network.
        return connectivity.isActiveNetworkMetered();
    }
}
