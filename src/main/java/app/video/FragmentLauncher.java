package app.video;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity that hosts the avatar editor's screens: its scope gives that activity as the
 * context (slot 0, service 41298).
 */
public final class FragmentLauncher {
    public final ScopedProvider injector;

    public FragmentLauncher(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }

    /** Called by the hosting activity when it is created. */
    public void attach(FragmentActivity activity) {
        injector.slots[0] = activity;
    }
}
