/*
 * A singleton holding a scoped provider and its own per-instance viewer context reference, kept in
 * an AtomicReference.
 */
package app.video;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@Singleton
public final class ViewerContextRefHolder {
    public static volatile ViewerContextRefHolder instance;
    public ScopedProvider injector;
    public final AtomicReference viewerContextRef = new AtomicReference();

    public ViewerContextRefHolder(InjectorContext gp) {
        this.injector = new ScopedProvider(2, gp);
    }
}
