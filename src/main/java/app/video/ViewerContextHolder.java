/*
 * A singleton holding a scoped provider. Its viewer context reference is static, so every instance
 * shares it.
 */
package app.video;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@Singleton
public final class ViewerContextHolder {
    public static volatile ViewerContextHolder instance;
    public static final AtomicReference viewerContextRef = new AtomicReference();
    public ScopedProvider injector;

    public ViewerContextHolder(InjectorContext gp) {
        this.injector = new ScopedProvider(1, gp);
    }
}
