/*
 * Holds the provider for send-event logging and an immutable list of upload dependencies that send
 * walks to pick an uploader. The list always has exactly the one entry passed in.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.facebook.inject.APAProviderShape0S0000000;

public final class PhotoUploadFactory {
    public final APAProviderShape0S0000000 provider;
    public final ImmutableList uploaders;

    public PhotoUploadFactory(InjectorContext gp, PhotoUploadDependencies dependencies) {
        this.provider = new APAProviderShape0S0000000(gp, 782);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        PhotoUploadDependencies deps = dependencies;
        builder.add(deps);
        this.uploaders = builder.build();
    }
}
