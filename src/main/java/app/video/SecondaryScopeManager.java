/*
 * A scoped singleton that passes a context, error reporter and clock straight to its base class.
 */
package app.video;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class SecondaryScopeManager extends ScopedSingletonBase {
    public static volatile SecondaryScopeManager instance;

    public SecondaryScopeManager(Context context, ErrorReporter3 reporter, Clock2 clock) {
        super(context, reporter, clock);
    }
}
