package app.video;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class NetworkInfoSnapshot {
    private static final Map transportNames = new TransportTypeMap();

    public boolean captivePortalDetected;
    public boolean connectivityValidated;
    public String detailedState;
    public int firstHopDownstreamBandwidthKbps;
    public int firstHopUpstreamBandwidthKbps;
    public String subTypeName;
    public final Set transports = new HashSet();
    public String typeName;

    public NetworkInfoSnapshot(NetworkInfo info, NetworkCapabilities capabilities) {
        this.typeName = info.getTypeName();
        this.subTypeName = info.getSubtypeName();
        this.detailedState = info.getDetailedState().toString();
        // Below API 23 both flags stay false, and below API 21 the transport set stays empty and
        // both bandwidths stay 0. Both info and capabilities must be non-null when the level
        // checks pass.
        if (Build.VERSION.SDK_INT >= 23) {
            this.captivePortalDetected = capabilities.hasCapability(17);
            this.connectivityValidated = capabilities.hasCapability(16);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Each transport type key in the map is tested, so a network with two matching
            // transports gets two names in the set.
            for (Object o : transportNames.keySet()) {
                int transportType = ((Integer) o).intValue();
                if (capabilities.hasTransport(transportType)) {
                    this.transports.add(transportNames.get(transportType));
                }
            }
            this.firstHopDownstreamBandwidthKbps = capabilities.getLinkDownstreamBandwidthKbps();
            this.firstHopUpstreamBandwidthKbps = capabilities.getLinkUpstreamBandwidthKbps();
        }
    }

}
