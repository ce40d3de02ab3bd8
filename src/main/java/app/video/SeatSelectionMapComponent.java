/*
 * Renders a seat map over a background image and tracks that image's loading in
 * SeatSelectionMapState. When the URL prop differs from the one recorded in state, buildComponent
 * queues an async reset to unloaded and starts a timer. SeatSelectionImageCallback later reports
 * the set image through updateImageUrl as a sync update. Until any image is set, a bitmap already
 * in the memory cache is reused, trying the main URL first and then the fallback. Map clicks reach
 * the listener prop only once the recorded URL has loaded.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.StateUpdate;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class SeatSelectionMapComponent extends Component {
    /**
     * The constructor sets seats to this value, so an unset seats prop reaches the builder as an
     * empty list.
     */
    public static final ImmutableList emptyList = ImmutableList.of();
    /**
     * Caller context passed with both memory-cache key lookups in buildComponent.
     */
    public static final CallerContext callerContext = CallerContext.A0A("EventSeatSelectionSeatingMapComponentSpec");
    public ScopedProvider mProvider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SeatSelectionMapState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String fallbackImageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TaskCallback listener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList seats;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selectable;

    public SeatSelectionMapComponent(Context context) {
        super("EventSeatSelectionSeatingMapComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.mProvider = new ScopedProvider(1, serviceLocator);
        this.seats = emptyList;
        this.state = new SeatSelectionMapState();
    }

    /**
     * Reads props and state once. thresholdReached is true only when the URL prop matches the
     * recorded URL, that URL has not loaded, and the threshold flag is set. For example, state {a,
     * unloaded, flag set} with prop a gives true, while prop b gives false and queues a reset for
     * b.
     */
    public final Component buildComponent(ComponentContext c) {
        String url = this.imageUrl;
        String fallbackUrl = this.fallbackImageUrl;
        ImmutableList seatList = this.seats;
        boolean isSelectable = this.selectable;
        ImageFetchPipeline imagePipeline = (ImageFetchPipeline) ServiceLocator.getInstance(0,
                41222, this.mProvider);
        SeatSelectionMapState stateContainer = this.state;
        ImageRequestState currentState = stateContainer.currentState;
        SizedBitmapSource currentImageInfo = stateContainer.currentImageInfo;
        boolean currentImageThresholdReached = stateContainer.currentImageThresholdReached;
        // With no URL nothing is fetched: an empty column is returned, and no state update or
        // timer starts.
        if (url == null) {
            return Column.create(c).component;
        }
        boolean isCurrentUrl = false;
        if (currentState != null) {
            isCurrentUrl = Objects.equal(url, currentState.url);
        }

        boolean thresholdReached = false;
        if (isCurrentUrl) {
            if (!currentState.loaded && currentImageThresholdReached) {
                thresholdReached = true;
            }
        }
        // The update is async, so this build still sees the old state and the reset only shows on
        // a later build.
        if (!isCurrentUrl) {
            if (c.componentScope != null) {
                c.updateStateAsync(new StateUpdate(0, new Object[]{url}),
                        "updateState:EventSeatSelectionSeatingMapComponent.onSetCurrentImageUrl");
            }

            // Started on every build whose URL differs from the recorded one, even when there is
            // no component scope.
            new ImageUrlTimer(5L, 5L, c, url).start();
        }

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        ImageRequest fallbackImageRequest;
        if (fallbackUrl == null) {
            fallbackImageRequest = null;
        } else {
            fallbackImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(fallbackUrl)).build();
        }
        // Reuse an image already held in the memory cache, trying the fallback URL second.
        if (currentImageInfo == null) {
            // currentImageInfo survives URL changes, so these lookups run only while no image has
            // been set at all.
            SizedBitmapSource sizedBitmapSource = null;
            CacheKey cacheKey = imagePipeline.getCacheKey(imageRequest, callerContext);
            if (cacheKey != null) {
                CloseableReference cacheEntry = imagePipeline.bitmapMemoryCache.get(cacheKey);
                if (cacheEntry != null) {
                    sizedBitmapSource = (SizedBitmapSource) cacheEntry.get();
                    cacheEntry.close();
                }
            }
            currentImageInfo = sizedBitmapSource;
            // The fallback is tried only when the main URL has no cached bitmap and a fallback URL
            // is given.
            if (sizedBitmapSource == null && fallbackImageRequest != null) {
                CacheKey fallbackCacheKey = imagePipeline.getCacheKey(fallbackImageRequest, callerContext);
                if (fallbackCacheKey != null) {
                    CloseableReference cacheEntry = imagePipeline.bitmapMemoryCache.get(fallbackCacheKey);
                    if (cacheEntry != null) {
                        sizedBitmapSource = (SizedBitmapSource) cacheEntry.get();
                        cacheEntry.close();
                    }
                }
                currentImageInfo = sizedBitmapSource;
            }
        }
        SeatSelectionMapBuilder seatMapBuilder = new SeatSelectionMapBuilder(c.androidContext);
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) seatMapBuilder).key = scope.globalKey;
        }
        seatMapBuilder.imageUrl = url;
        seatMapBuilder.fallbackImageUrl = fallbackUrl;
        seatMapBuilder.seats = seatList;
        seatMapBuilder.thresholdReached = thresholdReached;
        seatMapBuilder.sizedImage = currentImageInfo;
        seatMapBuilder.selectable = isSelectable;
        // The event id matches the click case in onEvent, and args[0] carries the context.
        seatMapBuilder.clickHandler = ComponentUtils.newEventHandler(SeatSelectionMapComponent.class, c, -868885045, new Object[]{c});
        // The callback is bound to this build's URL, so a late report for an older URL does not
        // mark the newer one loaded.
        seatMapBuilder.callback = new SeatSelectionImageCallback(c, url);
        return seatMapBuilder;
    }

    /**
     * All three fields carry over, so image info, the threshold flag and the request state survive
     * each update.
     */
    public final void copyState(StateContainer previousState, StateContainer nextState) {
        SeatSelectionMapState previous = (SeatSelectionMapState) previousState;
        SeatSelectionMapState next = (SeatSelectionMapState) nextState;
        next.currentImageInfo = previous.currentImageInfo;
        next.currentImageThresholdReached = previous.currentImageThresholdReached;
        next.currentState = previous.currentState;
    }

    @Override
    public final Component makeShallowCopy() {
        SeatSelectionMapComponent copy = (SeatSelectionMapComponent) super.makeShallowCopy();
        copy.state = new SeatSelectionMapState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * The dispatch case forwards the event with the context from args[0]. The click case reads the
     * listener and the state from the target component.
     */
    public final Object onEvent(ComponentAction action, Object event) {
        switch (action.id) {
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) action.args[0], (ComponentEvent) event);
                return null;
            case -868885045:
                TaskCallback seatListener = ((SeatSelectionMapComponent) (Object) action.target).listener;
                ImageRequestState imageRequestState = ((SeatSelectionMapComponent) (Object) action.target).state.currentState;
                // A missing listener, or no recorded URL yet, drops the click.
                if (seatListener == null || imageRequestState == null) {
                    return null;
                }
                // Clicks are only forwarded once the image has loaded.
                if (imageRequestState.loaded) {
                    seatListener.execute();
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Sends a sync type 1 update with the URL and image info. Without a component scope nothing is
     * sent.
     */
    public static void updateImageUrl(ComponentContext c, String url,
                                      SizedBitmapSource imageInfo) {
        if (c.componentScope == null) {
            return;
        }
        c.updateStateSync(new StateUpdate(1, new Object[]{url, imageInfo}),
                "updateState:EventSeatSelectionSeatingMapComponent.onLoadCurrentImageUrl");
    }
}
