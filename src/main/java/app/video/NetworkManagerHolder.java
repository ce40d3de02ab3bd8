/*
 * Fetches the FbNetworkManager instance from the injector once, at construction, and keeps it.
 */
package app.video;

import com.facebook.common.network.FbNetworkManager;

public final class NetworkManagerHolder {
    public final FbNetworkManager networkManager;

    public NetworkManagerHolder(InjectorContext injector) {
        this.networkManager = FbNetworkManager.getInstance(injector);
    }
}
