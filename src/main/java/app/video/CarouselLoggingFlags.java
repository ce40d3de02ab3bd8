/*
 * Context-scoped holder of boolean flags; uiEnabled starts true and every other flag starts false.
 */
package app.video;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CarouselLoggingFlags {
    public static ScopeHolder instanceCache;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public boolean flagG;
    public boolean uiEnabled = true;
}
