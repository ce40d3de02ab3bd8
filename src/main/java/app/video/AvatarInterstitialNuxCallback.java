/*
 * Single-method listener that receives the avatar interstitial trigger when it fires.
 */
package app.video;

public interface AvatarInterstitialNuxCallback {
    void onTriggered(AvatarInterstitialNuxTrigger avatarInterstitialNuxTrigger);
}
