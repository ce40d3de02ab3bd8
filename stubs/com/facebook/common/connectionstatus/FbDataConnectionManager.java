// Stands in for the app's data-connection monitor (not in the first commit): it reads the
// device's network state through FbNetworkManager.
package com.facebook.common.connectionstatus;

import app.video.ConnectionQuality;
import app.video.InjectorLike;

import com.facebook.common.network.FbNetworkManager;

public final class FbDataConnectionManager {
    private final FbNetworkManager network;

    private FbDataConnectionManager(FbNetworkManager network) {
        this.network = network;
    }

    public static FbDataConnectionManager A00(InjectorLike injector) {
        return new FbDataConnectionManager(FbNetworkManager.getInstance(injector));
    }

    /** The connection now. */
    public ConnectionQuality A08() {
        return network.isConnected() ? ConnectionQuality.ONLINE : ConnectionQuality.OFFLINE;
    }
}
