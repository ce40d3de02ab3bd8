/*
 * Callback wrapper that copies the trigger's items into an EditorConfigManager and then forwards
 * the trigger to another callback.
 */
package app.video;

public final class AvatarNuxCallbackChain implements AvatarInterstitialNuxCallback {
    private final AvatarInterstitialNuxCallback delegate;
    public final EditorConfigManager nuxTarget;

    public AvatarNuxCallbackChain(EditorConfigManager editorConfigManager, AvatarInterstitialNuxCallback avatarInterstitialNuxCallback) {
        this.nuxTarget = editorConfigManager;
        this.delegate = avatarInterstitialNuxCallback;
    }

    @Override // X.AvatarInterstitialNuxCallback
    public final void onTriggered(AvatarInterstitialNuxTrigger avatarInterstitialNuxTrigger) {
        // The copy happens before delegating, so the target already holds the items while the
        // delegate runs.
        this.nuxTarget.items = avatarInterstitialNuxTrigger.nuxItems;
        this.delegate.onTriggered(avatarInterstitialNuxTrigger);
    }
}
