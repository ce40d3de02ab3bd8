/*
 * Mounts a zoomable avatar preview into a DrawableHolder. onMount loads an optional placeholder
 * image into the image controller and tags a performance marker by whether the preview request is
 * already cached. It then installs the zoom controller and starts the main image request with a
 * listener. The public fields act as props, and isEquivalentTo compares all of them except
 * componentScope to decide whether two instances match. createDrawableHolder supplies the content
 * object that onMount receives, while componentScope, built in the constructor, is what onMount
 * resolves its navigation state and request builder from.
 */
package app.video;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AvatarZoomablePreviewComponent extends Component {
    /**
     * Assigned in the static initializer and attached to both the placeholder request and the main
     * image request.
     */
    public static final CallerContext callerContext;

    /**
     * Handed to the AvatarRequestListener built at mount, together with previewUrl.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BackListenerImpl eventHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AvatarImageController imageController;

    /**
     * Optional; when null, onMount skips the cache-versus-network annotation entirely.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AvatarImageCache imageCache;

    /**
     * Must be non-null by mount time, because onMount checks it before installing it as the
     * holder's zoom controller.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SpringAnimator fetchOptions;

    /**
     * Optional; only when it is set does onMount build a second holder to render the placeholder.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String placeholderUrl;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String previewUrl;

    /**
     * Built per instance in the constructor and left out of isEquivalentTo, so two instances with
     * different scopes can still match.
     */
    public ScopedProvider componentScope;

    public AvatarZoomablePreviewComponent(final Context context) {
        super("AvatarZoomablePreviewComponent");
        this.componentScope = new ScopedProvider(2, ServiceLocator.get(context));
    }

    /**
     * content is cast to DrawableHolder, the type createDrawableHolder returns; both lookups below
     * resolve through componentScope.
     */
    public final void onMount(final ComponentContext c, final Object content) {
        final DrawableHolder drawableHolder = (DrawableHolder) content;
        final ZoomController fetchOptions = this.fetchOptions;
        final String previewUrl = this.previewUrl;
        final AvatarImageController imageController = this.imageController;
        final BackListenerImpl eventHandler = this.eventHandler;
        final AvatarImageCache imageCache = this.imageCache;
        final String placeholderUrl = this.placeholderUrl;
        final ScopedProvider componentScope = this.componentScope;
        final ChoiceNavigationState choiceNavigationState = (ChoiceNavigationState) ServiceLocator.getInstance(0, 33305, componentScope);
        final ImageRequestBuilder2 fetcher = (ImageRequestBuilder2) ServiceLocator.getInstance(1, 41237, componentScope);
        final AvatarImageRequest build = AvatarImageRequest.fromUrl(previewUrl);
        // Throws NullPointerException if no request could be made from previewUrl, before any
        // placeholder or zoom work happens.
        Preconditions.checkNotNull(build);
        if (placeholderUrl != null) {
            // The placeholder is rendered through its own temporary holder, and only its drawable
            // is handed to the image controller. The same request builder is used, so the main
            // request set further down replaces this one before the second build.
            final DrawableHolder drawableHolder2 = new DrawableHolder(c.androidContext);
            ((BaseControllerBuilder) fetcher).setImageRequest(AvatarImageRequest.fromUrl(placeholderUrl));
            fetcher.setCallerContext(callerContext);
            drawableHolder2.setController(fetcher.build());
            imageController.setPlaceholder(drawableHolder2.getDrawable());
        }
        // Annotates the performance marker with "cache" or "network" depending on isInCache for
        // the main request.
        if (imageCache != null) {
            if (imageCache.isInCache(build)) {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, choiceNavigationState.injector)).markerAnnotate(27656196, "request_type", "cache");
            }
            else {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, choiceNavigationState.injector)).markerAnnotate(27656196, "request_type", "network");
            }
        }
        Preconditions.checkNotNull(fetchOptions);
        ((ZoomController) drawableHolder.zoomController).listener = null;
        drawableHolder.zoomController = fetchOptions;
        fetchOptions.enabled = true;
        fetchOptions.listener = drawableHolder.zoomListener;
        // Resetting after the new controller is wired stops a reused holder from keeping the
        // previous preview's zoom.
        drawableHolder.resetZoom();
        drawableHolder.setHierarchy(imageController);
        ((BaseControllerBuilder) fetcher).setImageRequest(build);
        ((BaseControllerBuilder) fetcher).setControllerListener(new AvatarRequestListener(choiceNavigationState, eventHandler, previewUrl));
        fetcher.setCallerContext(callerContext);
        drawableHolder.setController(fetcher.build());
    }

    @Override
    public final Object createDrawableHolder(final Context context) {
        return new DrawableHolder(context);
    }

    public final Integer getMountType() {
        // Mounted as a view rather than a drawable.
        return MountType.VIEW;
    }

    @Override
    public final boolean isEquivalentTo(final Component kbv) {
        // Returns true for the same instance and false for null or a different class. It also
        // returns true when the ids are equal, without checking fields. Otherwise the six props
        // are compared in order, and null matches only null.
        if (this != kbv) {
            if (kbv != null && this.getClass() == kbv.getClass()) {
                final AvatarZoomablePreviewComponent AvatarZoomablePreviewComponent = (AvatarZoomablePreviewComponent) kbv;
                if (super.id != ((Component) AvatarZoomablePreviewComponent).id) {
                    if (this.eventHandler != null) {
                        if (!this.eventHandler.equals(AvatarZoomablePreviewComponent.eventHandler)) {
                            return false;
                        }
                    }
                    else if (AvatarZoomablePreviewComponent.eventHandler != null) {
                        return false;
                    }
                    if (this.imageController != null) {
                        if (!this.imageController.equals(AvatarZoomablePreviewComponent.imageController)) {
                            return false;
                        }
                    }
                    else if (AvatarZoomablePreviewComponent.imageController != null) {
                        return false;
                    }
                    if (this.imageCache != null) {
                        if (!this.imageCache.equals(AvatarZoomablePreviewComponent.imageCache)) {
                            return false;
                        }
                    }
                    else if (AvatarZoomablePreviewComponent.imageCache != null) {
                        return false;
                    }
                    if (this.previewUrl != null) {
                        if (!this.previewUrl.equals(AvatarZoomablePreviewComponent.previewUrl)) {
                            return false;
                        }
                    }
                    else if (AvatarZoomablePreviewComponent.previewUrl != null) {
                        return false;
                    }
                    if (this.placeholderUrl != null) {
                        if (!this.placeholderUrl.equals(AvatarZoomablePreviewComponent.placeholderUrl)) {
                            return false;
                        }
                    }
                    else if (AvatarZoomablePreviewComponent.placeholderUrl != null) {
                        return false;
                    }
                    final SpringAnimator fetchOptions = this.fetchOptions;
                    final SpringAnimator fetchOptions2 = AvatarZoomablePreviewComponent.fetchOptions;
                    if (fetchOptions != null) {
                        return fetchOptions.equals(fetchOptions2);
                    }
                    if (fetchOptions2 != null) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean isEquivalent(final Object o) {
        // The cast throws ClassCastException for an argument that is not a Component.
        return this.isEquivalentTo((Component) o);
    }

    public final int poolSize() {
        // Up to three mounted holders are kept for reuse.
        return 3;
    }

    @Override
    public final boolean isIncrementalMountEnabled() {
        // Incremental mount is turned off for this component.
        return false;
    }

    static {
        callerContext = CallerContext.A0A("AvatarZoomablePreviewComponentSpec");
    }
}
