/*
 * Records whether the cloud gaming player module loaded by writing to the volatile flag in the
 * shared CloudGamingPlayerState. A failed load is also reported as a soft error.
 */
package app.video;

public final class CloudGamingModuleLoadListener implements ModuleLoadCallback {
    public final CloudGamingPlayerState playerState;
    
    public CloudGamingModuleLoadListener(CloudGamingPlayerState state) {
        this.playerState = state;
    }
    
    @Override
    public final void onResult(ModuleLoadResult result) {
        // Any one of three conditions counts as failure: an unsuccessful result, a null payload,
        // or a payload whose loaded flag is false.
        if (!result.isSuccessful() || result.getResult() == null || !((ModuleInfo) result.getResult()).loaded) {
            LogEntryBuilder builder = SoftError.create("CloudGamingVoltronModule", "Failed to load module cgnativeplayer");
            if (result.getError() != null) {
                builder.cause = result.getError();
            }
            ((ErrorReporter3) ServiceLocator.resolve(1, 9850, this.playerState.serviceContext)).report(builder.build());
            this.playerState.playerLoaded = false;
            return;
        }
        
        this.playerState.playerLoaded = true;
    }
}
