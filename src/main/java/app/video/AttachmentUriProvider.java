/*
 * Holds providers for a URI builder and for the viewer context, taken from the injector at
 * construction, which the tile factory uses to build attachment request URIs.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class AttachmentUriProvider {

    public AttachmentUriProvider(InjectorLike injector) {
        this.uriBuilderProvider = ServiceLocator.getProvider(33714, injector);
        this.viewerContextProvider = ViewerModule.getFirstProvider(injector);
    }

    public static volatile AttachmentUriProvider sInstance;
    public final ServiceProvider uriBuilderProvider;
    public final ServiceProvider viewerContextProvider;
}
