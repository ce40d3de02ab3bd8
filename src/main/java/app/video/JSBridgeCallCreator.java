/*
 * Marker interface that groups the bridge call Parcelable creators and adds no methods.
 */
package app.video;

import android.os.Parcelable;

public interface JSBridgeCallCreator extends Parcelable.Creator {}
