package app.video;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

/**
 * A request for one AR asset: its id and how its archive is compressed.
 */
public final class AssetRequest {
    public final String assetId;
    public final ARRequestAsset.CompressionMethod compressionMethod;

    public AssetRequest(String assetId, ARRequestAsset.CompressionMethod compressionMethod) {
        this.assetId = assetId;
        this.compressionMethod = compressionMethod;
    }
}
