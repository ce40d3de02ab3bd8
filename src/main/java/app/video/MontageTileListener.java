/*
 * Callback invoked with the montage preview whose tile was clicked.
 */
package app.video;

import com.facebook.messaging.montage.model.MontageBucketPreview;

public interface MontageTileListener {
    void onMontageTileClicked(MontageBucketPreview montage);
}
