package app.video;

import com.facebook.inject.APAProviderShapeGeneric;
import com.google.common.collect.ImmutableList;

/**
 * The uploader list always holds exactly one entry, the injected dependencies, so the send loop
 * tries at most one uploader.
 */
public final class PhotoUploadFactory {
    public final APAProviderShapeGeneric provider;
    public final ImmutableList uploaders;

    public PhotoUploadFactory(InjectorContext gp, PhotoUploadDependencies dependencies) {
        this.provider = new APAProviderShapeGeneric(gp, 782);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        PhotoUploadDependencies deps = dependencies;
        builder.add(deps);
        this.uploaders = builder.build();
    }
}
