/*
 * Maps NetworkCapabilities transport constants to printable names, filled once in the constructor.
 */
package app.video;

import android.net.NetworkCapabilities;

import java.util.HashMap;

/**
 * The network transport types (NetworkCapabilities.TRANSPORT_*) and their names.
 */
public final class TransportTypeMap extends HashMap<Integer, String> {
    /**
     * Seven transports are named, and HashMap.get returns null for any other transport constant,
     * so callers must handle a missing name.
     */
    public TransportTypeMap() {
        put(NetworkCapabilities.TRANSPORT_CELLULAR, "CELLULAR");
        put(NetworkCapabilities.TRANSPORT_WIFI, "WIFI");
        put(NetworkCapabilities.TRANSPORT_BLUETOOTH, "BLUETOOTH");
        put(NetworkCapabilities.TRANSPORT_ETHERNET, "ETHERNET");
        put(NetworkCapabilities.TRANSPORT_VPN, "VPN");
        put(NetworkCapabilities.TRANSPORT_WIFI_AWARE, "WIFI_AWARE");
        put(NetworkCapabilities.TRANSPORT_LOWPAN, "LOWPAN");
    }
}
