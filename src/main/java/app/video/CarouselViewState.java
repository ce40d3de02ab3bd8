package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.ref.WeakReference;

/**
 * View-related state of a carousel header.
 */
public final class CarouselViewState implements BlockProvider {
    /** State holding the header's data source */
    public final HeaderState state;
    
    public GSTModelShape1S0000000 model;

    /** Set while the header waits for its model */
    public boolean pending;
    
    /** Weak reference to the view */
    public WeakReference viewRef;
    
    /** Set whenever a data source is assigned to the state */
    public boolean isBound = true;

    /**
     * Each view state owns its own HeaderState. isBound starts true even before any data source is
     * assigned.
     */
    public CarouselViewState(InjectorContext injectorContext) {
        state = new HeaderState(injectorContext);
    }
}
